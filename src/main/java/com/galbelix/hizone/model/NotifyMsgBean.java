/*
 * Holds the fields of one notification message, each as a plain string with one getter and one
 * setter and no checks or logic. Because every field is a String, the whole object can go through
 * Java serialization without needing any other type to be serializable.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * 通知msg
 */
public class NotifyMsgBean implements Serializable {

    private String nickName;
    private String distance;
    private String text;
    private String accountId;
    private String avatarGif;
    /**
     * Stored as text like the other fields, so any status code is kept as a string, and it reads
     * as null until it is set.
     */
    private String realPersonAuthStatus; // 真人认证

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getDistance() {
        return distance;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public String getText() {
        return text;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setText(String text) {
        this.text = text;
    }
}
