/*
 * Carries one user's id, two status strings, a gif and a video address, nickname, age, sex,
 * distance and medal list; each accessor touches one field only, so the bean holds exactly what
 * its filler supplied.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VideoVoBean implements Serializable {

    private String accountId;
    /**
     * wexinStatus and realPersonAuth are Strings, so checks on them must use equals and treat null
     * as unset.
     */
    private String wexinStatus;
    private String avatarGif;
    private String realPersonAuth;
    private String videoUrl;
    private String nickName; // 昵称
    /**
     * age and distance are text, not numbers; sorting or comparing by them needs parsing first,
     * since "9" sorts after "10" as a string.
     */
    private String age; // 年龄
    private String sexEnum; // 用户性别
    private String distance; // 用户距离
    /**
     * getMedals returns the stored list itself, so changes made through it show in this bean; it
     * is null until setMedals is called.
     */
    private List<MedalBean> medals;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getWexinStatus() {
        return wexinStatus;
    }

    public void setWexinStatus(String wexinStatus) {
        this.wexinStatus = wexinStatus;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public String getRealPersonAuth() {
        return realPersonAuth;
    }

    public void setRealPersonAuth(String realPersonAuth) {
        this.realPersonAuth = realPersonAuth;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSexEnum() {
        return sexEnum;
    }

    public void setSexEnum(String sexEnum) {
        this.sexEnum = sexEnum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<MedalBean> getMedals() {
        return medals;
    }

    public void setMedals(List<MedalBean> medals) {
        this.medals = medals;
    }
}
