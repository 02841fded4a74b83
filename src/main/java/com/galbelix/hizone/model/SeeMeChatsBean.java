/*
 * Serializable model for a list of account entries plus counts, action codes, popup objects and an
 * empty-state object. The outer class holds allNum, two integer action types, a bottom button
 * label, the remaining trial count and a clear flag. details holds one DetailsBean per listed
 * account. The EmptyDto, VisitPopBean and VipPopDtoBean objects are kept by reference as set.
 * Numeric and boolean fields read 0 and false when never set.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SeeMeChatsBean implements Serializable {

    /**
     * actionType and bottomActionType are raw integer codes. This class gives their values no
     * meaning.
     */
    private int actionType;
    private int bottomActionType;
    private int allNum;
    private String bottomBtnName;
    /**
     * EmptyDto, VisitPopBean and VipPopDtoBean must also be Serializable, or serializing an
     * instance that holds them fails.
     */
    private EmptyDto emptyDto;
    private VisitPopBean likedPop;
    private VipPopDtoBean vipPop;
    /**
     * Reads 0 until a value is set.
     */
    private int visitedTrialLeftTimes;
    /**
     * Each element describes one listed account. A null list and an empty list are both possible,
     * and neither is replaced here.
     */
    private List<DetailsBean> details;
    /**
     * Read through isCheckClearNum, and false unless set.
     */
    private boolean checkClearNum;

    public int getActionType() {
        return actionType;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getBottomActionType() {
        return bottomActionType;
    }

    public String getBottomBtnName() {
        return bottomBtnName;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public EmptyDto getEmptyDto() {
        return emptyDto;
    }

    public VisitPopBean getLikedPop() {
        return likedPop;
    }

    public VipPopDtoBean getVipPop() {
        return vipPop;
    }

    public int getVisitedTrialLeftTimes() {
        return visitedTrialLeftTimes;
    }

    public boolean isCheckClearNum() {
        return checkClearNum;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBottomActionType(int bottomActionType) {
        this.bottomActionType = bottomActionType;
    }

    public void setBottomBtnName(String bottomBtnName) {
        this.bottomBtnName = bottomBtnName;
    }

    public void setCheckClearNum(boolean checkClearNum) {
        this.checkClearNum = checkClearNum;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public void setEmptyDto(EmptyDto emptyDto) {
        this.emptyDto = emptyDto;
    }

    public void setLikedPop(VisitPopBean likedPop) {
        this.likedPop = likedPop;
    }

    public void setVipPop(VipPopDtoBean vipPop) {
        this.vipPop = vipPop;
    }

    public void setVisitedTrialLeftTimes(int visitedTrialLeftTimes) {
        this.visitedTrialLeftTimes = visitedTrialLeftTimes;
    }

    /**
     * This nested class is Serializable, like its outer class.
     */
    public static class DetailsBean implements Serializable {

        private String accountId;
        private String activeTime;
        /**
         * activeType is an integer code, while activeTime is kept as a string with no format
         * imposed.
         */
        private int activeType;
        private String sex;
        /**
         * msgId is stored as a long, and getMsgId returns the full long value.
         */
        private long msgId;
        private String headImg;
        private String nickName;
        /**
         * The three boolean flags are false unless set and are read through is-prefixed getters.
         */
        private boolean checkVisited;
        private boolean checkStrong;
        private boolean superExposure;
        /**
         * Text held as given. It is independent of the checkVisited flag, and setting one never
         * changes the other.
         */
        private String visitedText;

        public String getAccountId() {
            return accountId;
        }

        public String getActiveTime() {
            return activeTime;
        }

        public int getActiveType() {
            return activeType;
        }

        public String getHeadImg() {
            return headImg;
        }

        public long getMsgId() {
            return msgId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getVisitedText() {
            return visitedText;
        }

        public boolean isCheckStrong() {
            return checkStrong;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public boolean isSuperExposure() {
            return superExposure;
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

        public void setCheckStrong(boolean checkStrong) {
            this.checkStrong = checkStrong;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSuperExposure(boolean superExposure) {
            this.superExposure = superExposure;
        }

        public void setVisitedText(String visitedText) {
            this.visitedText = visitedText;
        }
    }
}
