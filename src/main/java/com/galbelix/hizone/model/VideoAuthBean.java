/*
 * Holds a user's sex and its display name together with a video switch, a video auth status and a
 * VIP flag, each as a plain String field with direct accessors.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class VideoAuthBean implements Serializable {

    private String sex;
    private String sexName;
    /**
     * The switch and flags are Strings, not booleans, so callers must compare text with equals,
     * and an unset field is null rather than false.
     */
    private String videoSwitch;
    private String videoAuthStatus;
    private String isGirlGiveVip;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public String getVideoAuthStatus() {
        return videoAuthStatus;
    }

    public void setVideoAuthStatus(String videoAuthStatus) {
        this.videoAuthStatus = videoAuthStatus;
    }

    public String getIsGirlGiveVip() {
        return isGirlGiveVip;
    }

    public void setIsGirlGiveVip(String isGirlGiveVip) {
        this.isGirlGiveVip = isGirlGiveVip;
    }
}
