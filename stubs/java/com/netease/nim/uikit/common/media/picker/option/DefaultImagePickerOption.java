// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.picker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    /** A fresh option with the defaults, so one caller's settings never leak into another's. */
    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
