/*
 * Carries one visit message: ints for action types, many display strings, an unlock flag and two
 * lists of nested Serializable records, one of cards and one of users. Every field has a plain
 * getter and setter. Nothing is derived, checked or copied, so values are exactly what was last
 * set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class VisitedMsgBean implements Serializable{

    /**
     * actionType and closeActionType are ints with no range check, and each reads 0 until set.
     * Callers that branch on them cannot tell an unset value from an explicit 0.
     */
    private int actionType;
    private String avatarGif;
    private String btnName;
    private int closeActionType;
    private String content;
    private String desc;
    private String from;
    private String myAvatarGif;
    /**
     * num is a string, so a count such as "3" is not parsed here and may hold any text.
     */
    private String num;
    /**
     * otherAccountId, otherAvatarGif and reason repeat the three fields of CardsBean at the top
     * level. The two sets are stored independently, and setting one never updates the other.
     */
    private String otherAccountId;
    private String otherAvatarGif;
    private String reason;
    private String subTitle;
    private String title;
    /**
     * A primitive boolean read through isUnlock, false until set.
     */
    private boolean unlock;
    /**
     * Both lists are stored by reference and stay null until set, so callers must check for null
     * before iterating.
     */
    private List<CardsBean> cards;
    private List<UsersBean> users;

    public int getActionType() {
        return actionType;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getBtnName() {
        return btnName;
    }

    public int getCloseActionType() {
        return closeActionType;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getFrom() {
        return from;
    }

    public String getMyAvatarGif() {
        return myAvatarGif;
    }

    public String getNum() {
        return num;
    }

    public String getOtherAccountId() {
        return otherAccountId;
    }

    public String getOtherAvatarGif() {
        return otherAvatarGif;
    }

    public String getReason() {
        return reason;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public List<CardsBean> getCards() {
        return cards;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setCloseActionType(int closeActionType) {
        this.closeActionType = closeActionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMyAvatarGif(String myAvatarGif) {
        this.myAvatarGif = myAvatarGif;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOtherAccountId(String otherAccountId) {
        this.otherAccountId = otherAccountId;
    }

    public void setOtherAvatarGif(String otherAvatarGif) {
        this.otherAvatarGif = otherAvatarGif;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * A Serializable record of three strings, none of which is validated.
     */
    public static class CardsBean implements Serializable{

        private String avatarGif;
        private String otherAccountId;
        private String reason;

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getOtherAccountId() {
            return otherAccountId;
        }

        public String getReason() {
            return reason;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setOtherAccountId(String otherAccountId) {
            this.otherAccountId = otherAccountId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * A per-user record in which only age is numeric. All other fields, including activeTime and
     * distanceMile, are strings returned as set.
     */
    public static class UsersBean implements Serializable{

        private String accountId;
        private String activeTime;
        /**
         * A primitive int, 0 until set, with no range enforced.
         */
        private int age;
        private String avatarGif;
        private String distanceMile;
        private String nickName;
        /**
         * A string, not a boolean, so its values are whatever text was set.
         */
        private String realPersonAuthStatus;

        public String getAccountId() {
            return accountId;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public int getAge() {
            return age;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getDistanceMile() {
            return distanceMile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealPersonAuthStatus() {
            return realPersonAuthStatus;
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

        public void setDistanceMile(String distanceMile) {
            this.distanceMile = distanceMile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealPersonAuthStatus(String realPersonAuthStatus) {
            this.realPersonAuthStatus = realPersonAuthStatus;
        }
    }
}
