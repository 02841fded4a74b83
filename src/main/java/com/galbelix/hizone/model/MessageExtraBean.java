/*
 * Holds plain data: two long limit values, a list of ExtrasBean entries and one
 * VisitedEntranceBean, each read and written only through paired getters and setters with no
 * checks and no derived values. The outer class and both nested static classes implement
 * Serializable, so a filled instance, nested beans included, can go through Java serialization as
 * long as the list it holds is serializable too. Nothing is computed here: every field keeps
 * whatever its setter last stored, or its Java default until then.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MessageExtraBean implements Serializable {

    /**
     * Both limit fields are primitive longs, so a value that was never set reads as 0, and callers
     * cannot tell an absent value from an explicit zero.
     */
    private long msgLimitTime;
    private long msgLimitTimeForMajia;
    /**
     * Stays null until setExtras runs, so readers must handle null as well as an empty list.
     */
    private List<ExtrasBean> extras;
    private VisitedEntranceBean visitedEntrance;

    /**
     * Returns the stored list reference itself, not a copy, so edits made through the returned
     * list change this bean.
     */
    public List<ExtrasBean> getExtras() {
        return extras;
    }

    public long getMsgLimitTime() {
        return msgLimitTime;
    }

    public long getMsgLimitTimeForMajia() {
        return msgLimitTimeForMajia;
    }

    public VisitedEntranceBean getVisitedEntrance() {
        return visitedEntrance;
    }

    /**
     * Keeps the caller's list as it is, with no copy and no null check, so later changes to that
     * list show up here.
     */
    public void setExtras(List<ExtrasBean> extras) {
        this.extras = extras;
    }

    public void setMsgLimitTime(long msgLimitTime) {
        this.msgLimitTime = msgLimitTime;
    }

    public void setMsgLimitTimeForMajia(long msgLimitTimeForMajia) {
        this.msgLimitTimeForMajia = msgLimitTimeForMajia;
    }

    public void setVisitedEntrance(VisitedEntranceBean visitedEntrance) {
        this.visitedEntrance = visitedEntrance;
    }

    /**
     * One entry of the extras list. Every field is independent: strings default to null,
     * activeType and likeTimestemp to 0, and the booleans to false.
     */
    public static class ExtrasBean implements Serializable {

        private String accountId;
        private int activeType;
        private String avatarFrameColor;
        private String avatarGif;
        private boolean bombMsgFlag;
        private boolean checkHide;
        private boolean checkVip;
        private String distance;
        /**
         * Kept as a raw long with no unit conversion, and its getter and setter keep the field's
         * spelling, likeTimestemp.
         */
        private long likeTimestemp;
        private String messageTag;
        private String nickName;
        private String realPersonAuthStatus;
        private boolean superExposure;
        private String type;
        private String userCategory;

        public String getAccountId() {
            return accountId;
        }

        public int getActiveType() {
            return activeType;
        }

        public String getAvatarFrameColor() {
            return avatarFrameColor;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getDistance() {
            return distance;
        }

        public long getLikeTimestemp() {
            return likeTimestemp;
        }

        public String getMessageTag() {
            return messageTag;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealPersonAuthStatus() {
            return realPersonAuthStatus;
        }

        public String getType() {
            return type;
        }

        public String getUserCategory() {
            return userCategory;
        }

        /**
         * The boolean getters use the is prefix while the others use get, which matches JavaBeans
         * naming for primitive boolean fields.
         */
        public boolean isBombMsgFlag() {
            return bombMsgFlag;
        }

        public boolean isCheckHide() {
            return checkHide;
        }

        public boolean isCheckVip() {
            return checkVip;
        }

        public boolean isSuperExposure() {
            return superExposure;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public void setAvatarFrameColor(String avatarFrameColor) {
            this.avatarFrameColor = avatarFrameColor;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setBombMsgFlag(boolean bombMsgFlag) {
            this.bombMsgFlag = bombMsgFlag;
        }

        public void setCheckHide(boolean checkHide) {
            this.checkHide = checkHide;
        }

        public void setCheckVip(boolean checkVip) {
            this.checkVip = checkVip;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setLikeTimestemp(long likeTimestemp) {
            this.likeTimestemp = likeTimestemp;
        }

        public void setMessageTag(String messageTag) {
            this.messageTag = messageTag;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealPersonAuthStatus(String realPersonAuthStatus) {
            this.realPersonAuthStatus = realPersonAuthStatus;
        }

        public void setSuperExposure(boolean superExposure) {
            this.superExposure = superExposure;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserCategory(String userCategory) {
            this.userCategory = userCategory;
        }
    }

    /**
     * A single nested object rather than a list. It repeats accountId and realPersonAuthStatus
     * from ExtrasBean, but the two copies are separate fields that nothing here keeps in step.
     */
    public static class VisitedEntranceBean implements Serializable{

        private String title;
        private String imgUrl;
        private String content;
        private int actionType;
        private String accountId;
        private String labelUrl;
        /**
         * newNum and actionType are ints that read 0 until set, and redFlag reads false until set.
         */
        private int newNum;
        private boolean redFlag;
        private String realPersonAuthStatus;

        public String getAccountId() {
            return accountId;
        }

        public int getActionType() {
            return actionType;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public int getNewNum() {
            return newNum;
        }

        public String getRealPersonAuthStatus() {
            return realPersonAuthStatus;
        }

        public String getTitle() {
            return title;
        }

        public boolean isRedFlag() {
            return redFlag;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabelUrl(String labelUrl) {
            this.labelUrl = labelUrl;
        }

        public void setNewNum(int newNum) {
            this.newNum = newNum;
        }

        public void setRealPersonAuthStatus(String realPersonAuthStatus) {
            this.realPersonAuthStatus = realPersonAuthStatus;
        }

        public void setRedFlag(boolean redFlag) {
            this.redFlag = redFlag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
