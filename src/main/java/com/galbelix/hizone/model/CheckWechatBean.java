/*
 * Holds the content of one pop-up: a bannerUrl, popTitle, useButtonName and cancelButtonName
 * labels, a useButtonSub, and a count with its numDesc text. Fields are plain values set and read
 * through one-line accessors with no validation.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class CheckWechatBean implements Serializable {
    private String bannerUrl;
    private String cancelButtonName;
    private String numDesc;
    /**
     * nums is an int that reads 0 until set, while numDesc is separate text; nothing here ties the
     * description to the number, so a caller changing nums must update numDesc itself.
     */
    private int nums;
    private String popTitle;
    private String useButtonName;
    private String useButtonSub;

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public String getCancelButtonName() {
        return this.cancelButtonName;
    }

    public String getNumDesc() {
        return this.numDesc;
    }

    public int getNums() {
        return this.nums;
    }

    public String getPopTitle() {
        return this.popTitle;
    }

    public String getUseButtonName() {
        return this.useButtonName;
    }

    public String getUseButtonSub() {
        return this.useButtonSub;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCancelButtonName(String cancelButtonName) {
        this.cancelButtonName = cancelButtonName;
    }

    public void setNumDesc(String numDesc) {
        this.numDesc = numDesc;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }

    public void setUseButtonName(String useButtonName) {
        this.useButtonName = useButtonName;
    }

    public void setUseButtonSub(String useButtonSub) {
        this.useButtonSub = useButtonSub;
    }
}
