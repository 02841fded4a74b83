// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.business.ait;

import com.netease.nim.uikit.R;

public class UIKitOptions {
    public String appCacheDir;
    public boolean disableAudioPlayedStatusIcon;
    public boolean disableAutoPlayNextAudio;
    public int messageLeftBackground = R.drawable.nim_message_left_bg;
    public int messageRightBackground = R.drawable.nim_message_right_bg;
    public int maxInputTextLength = 5000;
}
