/*
 * Holds one topic post with its author's profile details and the viewer's like state, adding these
 * fields to whatever it inherits from LoatheType. Every accessor stores or returns its field as
 * is, so nothing here keeps likeNum in step with userLiked or formats createTime.
 */
package com.galbelix.hizone.model;

import java.util.ArrayList;

public class TopicDtoBean extends LoatheType {
    private String accountId;
    /**
     * Stored as an int, so a never-set age reads as 0 and cannot be told apart from an age of
     * zero.
     */
    private int age;
    private String avatarGif;
    private String content;
    private String createTime;
    /**
     * The millisecond time is kept as text, so arithmetic needs parsing first, for example with
     * Long.parseLong, which throws NumberFormatException on null or non-digit input.
     */
    private String createTimeMillis;
    /**
     * Declared as ArrayList rather than List, so setImgList accepts only an ArrayList; the getter
     * returns the stored list itself, and changes made through it show in this bean.
     */
    private ArrayList<String> imgList;
    /**
     * Not adjusted when userLiked changes; a like toggled locally must update both fields for them
     * to agree.
     */
    private int likeNum;
    private String medalId;
    private String medalName;
    private String nickName;
    private String position;
    private int state;
    private String topicId;
    private boolean userLiked;
    private boolean vipStatus;

    public String getAccountId() {
        return this.accountId;
    }

    public int getAge() {
        return this.age;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateTimeMillis() {
        return this.createTimeMillis;
    }

    public ArrayList<String> getImgList() {
        return this.imgList;
    }

    public int getLikeNum() {
        return this.likeNum;
    }

    public String getMedalId() {
        return this.medalId;
    }

    public String getMedalName() {
        return this.medalName;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPosition() {
        return this.position;
    }

    public int getState() {
        return this.state;
    }

    public String getTopicId() {
        return this.topicId;
    }

    public boolean isUserLiked() {
        return this.userLiked;
    }

    public boolean isVipStatus() {
        return this.vipStatus;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeMillis(String createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }
}
