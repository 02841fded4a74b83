/*
 * Holds a summary as plain data: top-level strings, ints and lists, plus three nested bean types
 * (PrivilegesBean, PrivilegeInfoBean and WarnDtoBean), all set and read through paired accessors
 * with no logic or validation. Every class here implements Serializable, so a full instance with
 * its nested beans can go through Java serialization when the lists it holds are serializable too.
 * Values are stored exactly as given and nothing is parsed or derived: unset objects stay null and
 * unset ints read 0.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class MineBriefBean implements Serializable {

    private String accountId;
    /**
     * Age is kept as a String, not a number, so any text a caller sets is accepted and nothing
     * here parses it.
     */
    private String age;
    private String perferencesTag;
    private String contactInfoTag;
    /**
     * integrity and vipStatus are primitive ints, so when never set they read 0, the same as an
     * explicit zero.
     */
    private int integrity;
    private String myPostsTag;
    private String nickName;
    private String personalSignature;
    private String realPersonStatus;
    private String thirdId;
    private String thirdNickName;
    private int vipStatus;
    private List<String> mineShortCutList;
    /**
     * visitedNewNum and likedNewNum are held as Strings, so a caller that needs a number must
     * parse them itself and handle null or non-numeric text.
     */
    private String visitedNewNum;
    private String likedNewNum;
    private String avatarGif;
    /**
     * The privileges list and privilegeInfo are separate fields, and nothing ties an entry in the
     * list to the single info object.
     */
    private List<PrivilegesBean> privileges;
    private String serviceEmail;
    private PrivilegeInfoBean privilegeInfo;
    private WarnDtoBean warnDto;

    public String getAccountId() {
        return accountId;
    }

    public String getAge() {
        return age;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getContactInfoTag() {
        return contactInfoTag;
    }

    public int getIntegrity() {
        return integrity;
    }

    public String getLikedNewNum() {
        return likedNewNum;
    }

    /**
     * Returns the stored list reference without copying it, so changes made through it alter this
     * bean.
     */
    public List<String> getMineShortCutList() {
        return mineShortCutList;
    }

    public String getMyPostsTag() {
        return myPostsTag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPerferencesTag() {
        return perferencesTag;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public PrivilegeInfoBean getPrivilegeInfo() {
        return privilegeInfo;
    }

    public List<PrivilegesBean> getPrivileges() {
        return privileges;
    }

    public String getRealPersonStatus() {
        return realPersonStatus;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdNickName() {
        return thirdNickName;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public String getVisitedNewNum() {
        return visitedNewNum;
    }

    public WarnDtoBean getWarnDto() {
        return warnDto;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setContactInfoTag(String contactInfoTag) {
        this.contactInfoTag = contactInfoTag;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setLikedNewNum(String likedNewNum) {
        this.likedNewNum = likedNewNum;
    }

    public void setMineShortCutList(List<String> mineShortCutList) {
        this.mineShortCutList = mineShortCutList;
    }

    public void setMyPostsTag(String myPostsTag) {
        this.myPostsTag = myPostsTag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPerferencesTag(String perferencesTag) {
        this.perferencesTag = perferencesTag;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public void setPrivilegeInfo(PrivilegeInfoBean privilegeInfo) {
        this.privilegeInfo = privilegeInfo;
    }

    /**
     * Keeps the given list as it is. Passing null clears the field, and getPrivileges then returns
     * null.
     */
    public void setPrivileges(List<PrivilegesBean> privileges) {
        this.privileges = privileges;
    }

    public void setRealPersonStatus(String realPersonStatus) {
        this.realPersonStatus = realPersonStatus;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdNickName(String thirdNickName) {
        this.thirdNickName = thirdNickName;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVisitedNewNum(String visitedNewNum) {
        this.visitedNewNum = visitedNewNum;
    }

    public void setWarnDto(WarnDtoBean warnDto) {
        this.warnDto = warnDto;
    }

    /**
     * One privilege entry. Besides title, content, type, avatars, gotoUrl and visitedNum, it
     * carries three sets of a url string and an int count, named chat, boost and bomb. Every one
     * of these is an independent field.
     */
    public static class PrivilegesBean implements Serializable {
        private String title;
        private String content;
        private int type;
        private List<String> avatars;
        /**
         * All counts are ints that default to 0, and checkVisited defaults to false.
         */
        private int visitedNum;
        private String gotoUrl;
        private boolean checkVisited;
        private String chatGotoUrl;
        private String boostGotoUrl;
        private String bombGotoUrl;
        private int chatNum;
        private int boostNum;
        private int bombNum;


        public List<String> getAvatars() {
            return avatars;
        }

        public String getBombGotoUrl() {
            return bombGotoUrl;
        }

        public int getBombNum() {
            return bombNum;
        }

        public String getBoostGotoUrl() {
            return boostGotoUrl;
        }

        public int getBoostNum() {
            return boostNum;
        }

        public String getChatGotoUrl() {
            return chatGotoUrl;
        }

        public int getChatNum() {
            return chatNum;
        }

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getVisitedNum() {
            return visitedNum;
        }

        /**
         * This boolean getter uses the is prefix, which matches JavaBeans naming for a primitive
         * boolean field.
         */
        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setAvatars(List<String> avatars) {
            this.avatars = avatars;
        }


        public void setBombGotoUrl(String bombGotoUrl) {
            this.bombGotoUrl = bombGotoUrl;
        }

        public void setBombNum(int bombNum) {
            this.bombNum = bombNum;
        }

        public void setBoostGotoUrl(String boostGotoUrl) {
            this.boostGotoUrl = boostGotoUrl;
        }

        public void setBoostNum(int boostNum) {
            this.boostNum = boostNum;
        }

        public void setChatGotoUrl(String chatGotoUrl) {
            this.chatGotoUrl = chatGotoUrl;
        }

        public void setChatNum(int chatNum) {
            this.chatNum = chatNum;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVisitedNum(int visitedNum) {
            this.visitedNum = visitedNum;
        }
    }

    /**
     * Four plain strings, all null until set. Nothing checks that gotoUrl is well formed.
     */
    public static class PrivilegeInfoBean implements Serializable {
        private String gotoUrl;
        private String btnName;
        private String textLeft;
        private String textRight;

        public String getBtnName() {
            return btnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getTextLeft() {
            return textLeft;
        }

        public String getTextRight() {
            return textRight;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setTextLeft(String textLeft) {
            this.textLeft = textLeft;
        }

        public void setTextRight(String textRight) {
            this.textRight = textRight;
        }
    }

    /**
     * Has the same gotoUrl and btnName fields as PrivilegeInfoBean, plus msg. The two classes
     * share no common type, so code that handles both must treat them separately.
     */
    public static class WarnDtoBean implements Serializable {
        private String gotoUrl;
        private String btnName;
        private String msg;

        public String getBtnName() {
            return btnName;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getMsg() {
            return msg;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
