/*
 * Describes one user listed in a guide message. It holds the account id, age, avatar, distance in
 * two forms, activity time, nickname and verification status, plus a local selection flag. All
 * members are plain getters and setters with no checks.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class GuideUserBean implements Serializable {
    private String accountId;
    private String activeTime;
    /**
     * An int, unlike the String age in GuideMsgBean; an absent value stays 0.
     */
    private int age;
    private String avatarGif;
    private String distance;
    private String distanceMile;
    private String nickName;
    /**
     * Raw status text. There is no boolean helper here, unlike GuideMsgBean.isRealPersonAuth, so
     * callers compare the value themselves.
     */
    private String realPersonAuthStatus;
    /**
     * Starts false on each new instance. It changes only through setSelected or through a matching
     * isSelected key in parsed input.
     */
    private boolean isSelected = false;

    public String getAccountId() {
        return this.accountId;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public int getAge() {
        return this.age;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getDistanceMile() {
        return this.distanceMile;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getRealPersonAuthStatus() {
        return this.realPersonAuthStatus;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceMile(String distanceMile) {
        this.distanceMile = distanceMile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
