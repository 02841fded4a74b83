/*
 * Holds four display strings for one recommendation entry: description, link, progress text and
 * button text. All four are set together through the constructor, and each can be changed later
 * through its setter.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class AccelerateRecmBean implements Serializable {
    private String buttonText;
    private String desc;
    private String linkUrl;
    private String progress;

    /**
     * Parameters come in the order desc, linkUrl, progress, buttonText, which differs from the
     * field order, so a swapped call still compiles because all four are Strings.
     */
    public AccelerateRecmBean(String desc, String linkUrl, String progress, String buttonText) {
        this.desc = desc;
        this.linkUrl = linkUrl;
        this.progress = progress;
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDesc() {
        return desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getProgress() {
        return progress;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
