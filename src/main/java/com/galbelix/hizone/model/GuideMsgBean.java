/*
 * Carries the payload of a guide message: title, content and button text; user details such as
 * age, distance, VIP and verification status; quick messages; and a list of GuideUserBean users.
 * Almost every member is a plain getter or setter that returns what was stored, null included.
 * Only two accessors add logic: getUsers replaces a null list with an empty one, and
 * isRealPersonAuth turns the status string into a boolean.
 */
package com.galbelix.hizone.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuideMsgBean implements Serializable {

    /**
     * A plain int with no constants or checks in this class; an unset value reads as 0.
     */
    private int actionType;
    private String accountId;
    /**
     * Age is a String here but an int in GuideUserBean, so copying between them needs a parse.
     */
    private String age;
    private String avatarGif;
    private String btnFrom;
    private String btnName;
    private String closeFrom;
    private String content;
    private String distance;
    /**
     * Distance is kept twice, as distance and distanceMile, both as text. Nothing here converts
     * one into the other, so each must be set on its own.
     */
    private String distanceMile;
    private boolean goddessFlag;
    private List<String> medals;
    private String myAvatarGif;
    private String nickName;
    private String otherAccountId;
    private String otherAvatarGif;
    /**
     * Unlike users, quickMsgs, medals and recReasons have no null guard, so each may be null when
     * unset.
     */
    private List<String> quickMsgs;
    /**
     * Raw status text; isRealPersonAuth is the derived boolean view of it.
     */
    private String realPersonAuthStatus;
    private String reason;
    private List<String> recReasons;
    private String sex;
    private String subContent;
    private String subTitle;
    private String title;
    private String toastMsg;
    private List<GuideUserBean> users;
    private String vipLevel;
    private String vipStatus;
    /**
     * A field-based mapper such as Gson matches this exact spelling, so renaming the field changes
     * which input key fills it.
     */
    private String wexinStatus;
    /**
     * Stored as a String, so any time arithmetic needs parsing by the caller.
     */
    private String activeTime;

    public String getAccountId() {
        return this.accountId;
    }

    public int getActionType() {
        return this.actionType;
    }

    public String getActiveTime() { return activeTime; }

    public String getAge() {
        return this.age;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getBtnFrom() {
        return this.btnFrom;
    }

    public String getBtnName() {
        return this.btnName;
    }

    public String getCloseFrom() {
        return this.closeFrom;
    }

    public String getContent() {
        return this.content;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getDistanceMile() {
        return this.distanceMile;
    }

    public List<String> getMedals() {
        return this.medals;
    }

    public String getMyAvatarGif() {
        return this.myAvatarGif;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getOtherAccountId() {
        return this.otherAccountId;
    }

    public String getOtherAvatarGif() {
        return this.otherAvatarGif;
    }

    public List<String> getQuickMsgs() {
        return this.quickMsgs;
    }

    public String getRealPersonAuthStatus() {
        return this.realPersonAuthStatus;
    }

    public String getReason() {
        return this.reason;
    }

    public List<String> getRecReasons() {
        return this.recReasons;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSubContent() {
        return this.subContent;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getToastMsg() {
        return this.toastMsg;
    }

    /**
     * Returns a fresh empty ArrayList when users is null, so callers can loop without a null
     * check. Items added to that empty list are not stored back; call setUsers to keep a list. For
     * example, with users unset, getUsers().add(u) succeeds, but the next getUsers() is empty
     * again.
     */
    public List<GuideUserBean> getUsers() {
        return this.users == null ? new ArrayList<>() : this.users;
    }

    public String getVipLevel() {
        return this.vipLevel;
    }

    public String getVipStatus() {
        return this.vipStatus;
    }

    public String getWexinStatus() {
        return this.wexinStatus;
    }

    public boolean isGoddessFlag() {
        return this.goddessFlag;
    }

    /**
     * TextUtils.equals treats two nulls as equal and one null as unequal, so a null status gives
     * false. The match is exact and case-sensitive, so "Pass" or " PASS" also give false.
     */
    public boolean isRealPersonAuth() {
        return TextUtils.equals(this.realPersonAuthStatus, "PASS");
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setActiveTime(String activeTime) { this.activeTime = activeTime; }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setBtnFrom(String btnFrom) {
        this.btnFrom = btnFrom;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setCloseFrom(String closeFrom) {
        this.closeFrom = closeFrom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceMile(String distanceMile) {
        this.distanceMile = distanceMile;
    }

    public void setGoddessFlag(boolean goddessFlag) {
        this.goddessFlag = goddessFlag;
    }

    public void setMedals(List<String> medals) {
        this.medals = medals;
    }

    public void setMyAvatarGif(String myAvatarGif) {
        this.myAvatarGif = myAvatarGif;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOtherAccountId(String otherAccountId) {
        this.otherAccountId = otherAccountId;
    }

    public void setOtherAvatarGif(String otherAvatarGif) {
        this.otherAvatarGif = otherAvatarGif;
    }

    public void setQuickMsgs(List<String> quickMsgs) {
        this.quickMsgs = quickMsgs;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecReasons(List<String> recReasons) {
        this.recReasons = recReasons;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public void setUsers(List<GuideUserBean> users) {
        this.users = users;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setWexinStatus(String wexinStatus) {
        this.wexinStatus = wexinStatus;
    }
}
