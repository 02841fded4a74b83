/*
 * Models one entry in a list of profiles: a nickname, avatar addresses, display texts, an account
 * id, a timestamp, three boolean flags and a VIP level kept as text. Every accessor reads or
 * writes one field directly; the avatar list is shared by reference rather than copied. Being
 * Serializable, an entry can be stored or passed on as one object.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * 最近看过我
 * 匹配过的女神
 */
public class RecentVisitorBean implements Serializable {
    /**
     * nickName :
     * avatarGif : ,
     * text :
     * realPersonAuthStatus : 0d
     * accountId :
     * ageDistance :
     * 28岁3小时前登录
     * avatars : ["aaa.jpg","aaa.jpg","aaa.jpg","aaa.jpg","aaa.jpg","aaa.jpg"]
     * timestamps :
     * goddessFlag : false
     * checkVip : false
     * checkVisited : false
     * vipLevel : '1x',
     * imageUrl :
     */
    private String nickName;
    private String avatarGif;
    private String text;
    /**
     * The status is text, not a number, so callers compare it with equals and must allow for null.
     */
    private String realPersonAuthStatus;
    private String accountId;
    /**
     * A ready-made display string; the age and time are not split into separate fields, so callers
     * cannot sort by them.
     */
    private String ageDistance;
    /**
     * A list of avatar addresses that stays null until set; callers should check it before reading
     * an index.
     */
    private List<String> avatars;
    /**
     * A long that defaults to 0 when unset. The unit is not fixed here, so callers must agree on
     * whether it counts seconds or milliseconds.
     */
    private long timestamps;
    /**
     * The three boolean flags default to false, so a missing value is the same as an explicit
     * false.
     */
    private boolean goddessFlag;
    private boolean checkVip;
    private boolean checkVisited;
    /**
     * The level is held as text, so callers compare it as a string rather than by number.
     */
    private String vipLevel;
    private String imageUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAgeDistance() {
        return ageDistance;
    }

    public void setAgeDistance(String ageDistance) {
        this.ageDistance = ageDistance;
    }

    /**
     * Returns the stored list itself; changing it through the result also changes the bean.
     */
    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public boolean isGoddessFlag() {
        return goddessFlag;
    }

    public void setGoddessFlag(boolean goddessFlag) {
        this.goddessFlag = goddessFlag;
    }

    public boolean isCheckVip() {
        return checkVip;
    }

    public void setCheckVip(boolean checkVip) {
        this.checkVip = checkVip;
    }

    public boolean isCheckVisited() {
        return checkVisited;
    }

    public void setCheckVisited(boolean checkVisited) {
        this.checkVisited = checkVisited;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
