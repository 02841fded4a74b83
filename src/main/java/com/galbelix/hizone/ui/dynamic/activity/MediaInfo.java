/*
 * Plain data holder for one media item: an int type, a file path, a Uri, a duration and two
 * display strings. Fields are public and also have getters and setters, so both routes read and
 * write the same state.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import android.net.Uri;

/**
 * Description: 媒体信息类
 */

public class MediaInfo {
    public int type;
    public String path;
    /**
     * Title and description start as empty strings rather than null, while path and uri stay null
     * until set.
     */
    public String title = "";
    public long duration;
    public Uri uri;
    public String desc = "";

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public Uri getUri() {
        return uri;
    }

    public String getDesc() {
        return desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
