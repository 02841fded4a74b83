/*
 * Carries one row of a chat or visitor list: the other account's profile (nickName, age, sex,
 * city, profession, income, headImg), activity and message timing, like, visit and VIP markers,
 * and a list of MedalBean entries. Each field is set and read through a one-line accessor with no
 * validation or conversion, so values stay exactly as supplied. Several numeric-looking values,
 * among them age, visitCount, maxCount and both message times, are held as String, so a caller
 * that computes with them must parse them first and handle null or non-numeric text.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class ChatsBean implements Serializable {
    private String accountId;
    private String activeTime;
    /**
     * The only int field here; it reads 0 until setActiveType is called.
     */
    private int activeType;
    /**
     * Age is text here, unlike the int age in ChatPopBean, so a value such as "25" has to be
     * parsed before any numeric comparison.
     */
    private String age;
    /**
     * The four boolean flags default to false and are read through isX accessors, the JavaBeans
     * form for boolean properties.
     */
    private boolean checkLiked;
    private boolean checkStrong;
    /**
     * checkVip is a String while the other check fields are boolean, so it is compared as text
     * rather than tested with an isX accessor.
     */
    private String checkVip;
    private boolean checkVisited;
    private String city;
    private String distance;
    private String headImg;
    private String income;
    /**
     * Null until setLightMedalDtoList is called.
     */
    private List<MedalBean> lightMedalDtoList;
    private String likedText;
    private String maxCount;
    private String msgId;
    /**
     * The two message times are separate strings set independently, and no code here derives one
     * from the other, so a caller that sets millis "90000" must also set seconds "90" itself if
     * both are read.
     */
    private String msgTimeMillis;
    private String msgTimeSecond;
    private String nickName;
    private String profession;
    private String realPersonAuthStatus;
    private String sex;
    private boolean superExposure;
    private String visitCount;

    public String getAccountId() {
        return this.accountId;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public int getActiveType() {
        return this.activeType;
    }

    public String getAge() {
        return this.age;
    }

    public String getCheckVip() {
        return this.checkVip;
    }

    public String getCity() {
        return this.city;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public String getIncome() {
        return this.income;
    }

    public List<MedalBean> getLightMedalDtoList() {
        return this.lightMedalDtoList;
    }

    public String getLikedText() {
        return this.likedText;
    }

    public String getMaxCount() {
        return this.maxCount;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public String getMsgTimeMillis() {
        return this.msgTimeMillis;
    }

    public String getMsgTimeSecond() {
        return this.msgTimeSecond;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getRealPersonAuthStatus() {
        return this.realPersonAuthStatus;
    }

    public String getSex() {
        return this.sex;
    }

    public String getVisitCount() {
        return this.visitCount;
    }

    public boolean isCheckLiked() {
        return this.checkLiked;
    }

    public boolean isCheckStrong() {
        return this.checkStrong;
    }

    public boolean isCheckVisited() {
        return this.checkVisited;
    }

    public boolean isSuperExposure() {
        return this.superExposure;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCheckLiked(boolean checkLiked) {
        this.checkLiked = checkLiked;
    }

    public void setCheckStrong(boolean checkStrong) {
        this.checkStrong = checkStrong;
    }

    public void setCheckVip(String checkVip) {
        this.checkVip = checkVip;
    }

    public void setCheckVisited(boolean checkVisited) {
        this.checkVisited = checkVisited;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    /**
     * Stores the caller's list reference as is, without copying, so later changes to that list
     * show through getLightMedalDtoList.
     */
    public void setLightMedalDtoList(List<MedalBean> lightMedalDtoList) {
        this.lightMedalDtoList = lightMedalDtoList;
    }

    public void setLikedText(String likedText) {
        this.likedText = likedText;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTimeMillis(String msgTimeMillis) {
        this.msgTimeMillis = msgTimeMillis;
    }

    public void setMsgTimeSecond(String msgTimeSecond) {
        this.msgTimeSecond = msgTimeSecond;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSuperExposure(boolean superExposure) {
        this.superExposure = superExposure;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }
}
