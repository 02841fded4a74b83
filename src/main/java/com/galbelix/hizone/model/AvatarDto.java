/*
 * Holds one avatar's image URL and derives its kind from markers in it. "?p=" separates a video
 * link from a display image, and "?f=1" makes isBurn true. Other fields hold a burn start time, a
 * check flag, a lock and a status.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AvatarDto implements Serializable {

    private long burnStartTime;
    private boolean checkBurned;    //是否检测焚毁 'true'需要检测焚毁 'false'不需要检测焚毁
    private String imageUrl;
    private AvatarLockDto lock;
    private String status;

    private boolean isSelected;

    /**
     * Boxes the primitive field, so the result is never null; an unset time reads 0.
     */
    public Long getBurnStartTime() {
        return burnStartTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AvatarLockDto getLock() {
        return lock;
    }

    /**
     * For "v.mp4?p=c.jpg" the split gives ["v.mp4", "c.jpg"] and the method returns "c.jpg". A URL
     * ending in "?p=" splits to one part, because trailing empty strings are dropped, so the whole
     * URL is returned.
     */
    public String getShowImageUrl() {
        if (imageUrl != null && imageUrl.contains("?p=")) {
            String[] split = imageUrl.split("\\?p=");
            if (split.length > 1) {
                return split[1];
            }
        }
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the text before the first "?p=". It returns "" when the URL is null or has no
     * marker, so the result is never null.
     */
    public String getVideoUrl() {
        if (imageUrl != null && imageUrl.contains("?p=")) {
            String[] split = imageUrl.split("\\?p=");
            return split[0];
        }
        return "";
    }

    /**
     * A plain substring match, so "?f=1" anywhere in the URL counts, including inside "?f=10".
     */
    public boolean isBurn() {
        return imageUrl != null && imageUrl.contains("?f=1");
    }

    public boolean isCheckBurned() {
        return checkBurned;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVideo() {
        return imageUrl != null && imageUrl.contains("?p=");
    }

    public void setBurnStartTime(long burnStartTime) {
        this.burnStartTime = burnStartTime;
    }

    public void setCheckBurned(boolean checkBurned) {
        this.checkBurned = checkBurned;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLock(AvatarLockDto lock) {
        this.lock = lock;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
