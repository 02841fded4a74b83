// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.picker.model;

import java.io.Serializable;

/** A picked image or video file. */
public class GLImage implements Serializable {
    /** Result extra of the picker screens: ArrayList&lt;GLImage&gt;. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Result extra: the items go out to burn after reading. */
    public static final String EXTRA_SNAP_CHAT = "extra_snap_chat";

    private final String path;
    private final String mimeType;

    public GLImage(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
