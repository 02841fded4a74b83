// Stand-in for YPX ImagePicker's (not served) picked media item; isBurn is the app's own addition to it.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public long id;
    public int width;
    public int height;
    public long time;
    public long duration;
    public String mimeType;
    public String path;
    public String uriPath;
    public String cropUrl;
    public boolean isBurn;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    public long getDuration() {
        return duration;
    }
}
