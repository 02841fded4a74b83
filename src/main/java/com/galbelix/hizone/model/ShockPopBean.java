/*
 * Holds an account id, an avatar address, several flag and status values, pop-up texts and two
 * in-memory avatar Bitmaps used together for a pop-up. Every accessor just stores or returns its
 * field, with no checks or conversion, so each value is whatever the caller last set.
 */
package com.galbelix.hizone.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShockPopBean implements Serializable {
    private String accountId;
    private String avatarGif;
    /**
     * goddessFlag is a primitive boolean and reads false when never set.
     */
    private boolean goddessFlag;
    /**
     * The Bitmaps start as null and are filled separately from the text fields, so a reader must
     * handle a bean whose strings are set but whose images are still null.
     */
    private Bitmap otherAvatar = null;
    private String msgTopUserFrom;
    private String popBtnName;
    private String popText;
    /**
     * realPersonAuthStatus and vipLevel are Strings, not numbers or enums, so comparisons against
     * them must use string equality.
     */
    private String realPersonAuthStatus;
    private String text;
    private Bitmap userAvatar = null;
    private String vipLevel;

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getMsgTopUserFrom() {
        return msgTopUserFrom;
    }

    public Bitmap getOtherAvatar() {
        return otherAvatar;
    }

    public String getPopBtnName() {
        return popBtnName;
    }

    public String getPopText() {
        return popText;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public String getText() {
        return text;
    }

    public Bitmap getUserAvatar() {
        return userAvatar;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public boolean isGoddessFlag() {
        return goddessFlag;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setGoddessFlag(boolean goddessFlag) {
        this.goddessFlag = goddessFlag;
    }

    public void setMsgTopUserFrom(String msgTopUserFrom) {
        this.msgTopUserFrom = msgTopUserFrom;
    }

    public void setOtherAvatar(Bitmap otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public void setPopBtnName(String popBtnName) {
        this.popBtnName = popBtnName;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserAvatar(Bitmap userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
