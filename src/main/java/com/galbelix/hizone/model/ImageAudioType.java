package com.galbelix.hizone.model;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.Locale;

public class ImageAudioType implements Serializable {
    private String url;
    private String thumbPath;
    private boolean burn;
    private int auditStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public boolean isBurn() {
        return burn;
    }

    public void setBurn(boolean burn) {
        this.burn = burn;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * A server url may carry "?p=<thumb>" (a video's thumbnail) and "?f=1" (burn after reading), as
     * EditInfoFragment writes them; both are read back here.
     */
    public ImageAudioType(String url) {
        // A null url leaves thumbPath null and burn false.
        this.url = url;
        if (url != null) {
            // Example: "v.mp4?p=t.jpg?f=1" gives thumbPath "t.jpg" and burn true; "v.mp4?p=t.jpg"
            // gives "t.jpg" and burn false.
            int p = url.indexOf("?p=");
            if (p >= 0) {
                // The search starts after "?p=", so the thumbnail ends where "?f=" begins, or at
                // the end of the url.
                int f = url.indexOf("?f=", p + 3);
                thumbPath = f >= 0 ? url.substring(p + 3, f) : url.substring(p + 3);
            }
            // Checked over the whole url, whether or not "?p=" is present.
            burn = url.contains("?f=1");
        }
    }

    /** The "add" placeholder cell of the photo grids. */
    public static ImageAudioType ofAdd() {
        // The marker has neither "?p=" nor "?f=1" nor a video extension, so this cell is never a
        // video or burn.
        return new ImageAudioType("ImageAudioType_onlyAdd");
    }

    public boolean isVideo() {
        if (!TextUtils.isEmpty(thumbPath)) return true;
        // Only the part before the first "?" is checked, so appended parameters never hide the
        // extension.
        String p = url == null ? "" : url.split("\\?")[0].toLowerCase(Locale.ENGLISH);
        return p.endsWith(".mp4") || p.endsWith(".3gp") || p.endsWith(".mov") || p.endsWith(".mkv") || p.endsWith(".webm");
    }

    /** What a grid cell shows: the thumbnail of a video, else the image itself. */
    public String getShowUrl() {
        if (!TextUtils.isEmpty(thumbPath)) return thumbPath;
        if (url == null) return null;
        int q = url.indexOf("?p=");
        // Cuts off "?p=" and everything after it.
        return q >= 0 ? url.substring(0, q) : url;
    }
}
