/*
 * Serializable model that combines count and balance text, a boost filter object, image strings
 * and a list of recommended accounts. allNum and balanceAmount are strings, so a caller must parse
 * them before any numeric use, while type is an integer code. BoostFilterBean groups a target
 * address, percentage text, status and filter codes and a total in seconds. SuperRecMsgsBean
 * describes one recommended account with its profile fields, reasons and tags. Every object is
 * held by reference as set, and ints and booleans default to 0 and false.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SemBean implements Serializable {

    private String allNum;
    private String balanceAmount;
    /**
     * Null until set, so a caller reading its fields has to handle a missing filter.
     */
    private BoostFilterBean boostFilter;
    private boolean checkStrong;
    private String text;
    /**
     * Integer code that this class does not interpret. It is separate from SuperRecMsgsBean.type.
     */
    private int type;
    private List<String> images;
    /**
     * One element per recommended account. The list is returned by reference, so caller changes
     * are seen here.
     */
    private List<SuperRecMsgsBean> superRecMsgs;

    public String getAllNum() {
        return allNum;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public BoostFilterBean getBoostFilter() {
        return boostFilter;
    }

    public List<String> getImages() {
        return images;
    }

    public List<SuperRecMsgsBean> getSuperRecMsgs() {
        return superRecMsgs;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isCheckStrong() {
        return checkStrong;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBoostFilter(BoostFilterBean boostFilter) {
        this.boostFilter = boostFilter;
    }

    public void setCheckStrong(boolean checkStrong) {
        this.checkStrong = checkStrong;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setSuperRecMsgs(List<SuperRecMsgsBean> superRecMsgs) {
        this.superRecMsgs = superRecMsgs;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Boost timing and status data. All three int fields default to 0 when never set.
     */
    public static class BoostFilterBean implements Serializable {

        private String boostGotoUrl;
        /**
         * Held as text rather than a number, so any arithmetic on it needs parsing first.
         */
        private String boostPercentNum;
        private int boostStatus;
        private int showFilter;
        /**
         * A plain count of seconds. Example: a value of 3600 is one hour, and the int range covers
         * far longer spans.
         */
        private int totalSeconds;

        public String getBoostGotoUrl() {
            return boostGotoUrl;
        }

        public String getBoostPercentNum() {
            return boostPercentNum;
        }

        public int getBoostStatus() {
            return boostStatus;
        }

        public int getShowFilter() {
            return showFilter;
        }

        public int getTotalSeconds() {
            return totalSeconds;
        }

        public void setBoostGotoUrl(String boostGotoUrl) {
            this.boostGotoUrl = boostGotoUrl;
        }

        public void setBoostPercentNum(String boostPercentNum) {
            this.boostPercentNum = boostPercentNum;
        }

        public void setBoostStatus(int boostStatus) {
            this.boostStatus = boostStatus;
        }

        public void setShowFilter(int showFilter) {
            this.showFilter = showFilter;
        }

        public void setTotalSeconds(int totalSeconds) {
            this.totalSeconds = totalSeconds;
        }
    }

    /**
     * One recommended account. It mixes types: age and weight are ints, but height and income are
     * strings, so each pair needs different handling when shown or compared.
     */
    public static class SuperRecMsgsBean implements Serializable {

        private String avatarGif;
        private String buttonName;
        private String headImg;
        /**
         * Separate from the outer SemBean.type. The two codes are stored independently.
         */
        private int type;
        private String accountId;
        private int age;
        private String constellation;
        /**
         * Primitive boolean read through isGoddessFlag, and false unless set.
         */
        private boolean goddessFlag;
        private String height;
        private String income;
        private String nickName;
        /**
         * A string, not a boolean. Its values are not interpreted in this class.
         */
        private String realPersonAuth;
        /**
         * reason holds one string and reasons holds a list. They are stored independently, so
         * setting one never changes the other.
         */
        private String reason;
        private String sex;
        private int weight;
        private List<String> reasons;
        /**
         * A list returned by reference. It stays null until setTags is called.
         */
        private List<String> tags;

        public String getAccountId() {
            return accountId;
        }

        public int getAge() {
            return age;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHeight() {
            return height;
        }

        public String getIncome() {
            return income;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealPersonAuth() {
            return realPersonAuth;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getReasons() {
            return reasons;
        }

        public String getSex() {
            return sex;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isGoddessFlag() {
            return goddessFlag;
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

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setGoddessFlag(boolean goddessFlag) {
            this.goddessFlag = goddessFlag;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealPersonAuth(String realPersonAuth) {
            this.realPersonAuth = realPersonAuth;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReasons(List<String> reasons) {
            this.reasons = reasons;
        }


        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
