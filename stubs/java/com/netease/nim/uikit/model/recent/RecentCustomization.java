// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

/** How the conversation list describes a recent contact's last message. */
public abstract class RecentCustomization implements Serializable {
    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
