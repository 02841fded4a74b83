/*
 * Collects the data for a chat page: an instant-chat block, a like block, a list of interest
 * entries, a visited-marketing block, a quick-match block, and a bomb status with its target URL.
 * Each block is a static nested Serializable class, so the whole page can be serialized in one
 * piece. Most members are plain getters and setters; the only logic is
 * InterestsBean.isRealPersonAuthStatus, which reduces a status string to a boolean. Importing
 * android.text.TextUtils ties the class to the Android framework.
 */
package com.galbelix.hizone.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ChatPageBean implements Serializable {

    /**
     * instantChat : {"gotoUrl":"string","images":["string"],"text":"string"}
     * like : {"gotoUrl":"string","imgUrl":"string","num":"string","text":"string"}
     * interests : [{"accountId":"string","avatarGif":"string","gotoUrl":"string"}]
     */

    private InstantChatBean instantChat;
    private LikeBean like;
    /**
     * An int that defaults to 0 when not set; nothing here interprets its values.
     */
    private int  bombStatus;
    private String bombGotoUrl;//跳转地址
    /**
     * Null until setInterests runs; the list is stored and returned by reference.
     */
    private List<InterestsBean> interests;
    private VisitedMarketingBean visitedMarketing;//被访问者营销相关数据
    /**
     * Null until setQuickMatch is called, so callers check before reading its fields.
     */
    private QuickMatchBean quickMatch;

    public QuickMatchBean getQuickMatch() {
        return quickMatch;
    }

    public void setQuickMatch(QuickMatchBean quickMatch) {
        this.quickMatch = quickMatch;
    }

    public VisitedMarketingBean getVisitedMarketing() {
        return visitedMarketing;
    }


    public void setVisitedMarketing(VisitedMarketingBean visitedMarketing) {
        this.visitedMarketing = visitedMarketing;
    }

    public int getBombStatus() {
        return bombStatus;
    }

    public String getBombGotoUrl() {
        return bombGotoUrl;
    }

    public void setBombStatus(int bombStatus) {
        this.bombStatus = bombStatus;
    }

    public void setBombGotoUrl(String bombGotoUrl) {
        this.bombGotoUrl = bombGotoUrl;
    }

    public InstantChatBean getInstantChat() {
        return instantChat;
    }

    public LikeBean getLike() {
        return like;
    }

    public List<InterestsBean> getInterests() {
        return interests;
    }

    public void setInstantChat(InstantChatBean instantChat) {
        this.instantChat = instantChat;
    }

    public void setLike(LikeBean like) {
        this.like = like;
    }

    /**
     * Replaces the list reference, and passing null clears it; ChatInterest items built from the
     * old list keep their own bean references.
     */
    public void setInterests(List<InterestsBean> interests) {
        this.interests = interests;
    }

    /**
     * Holds a button name, its target URL and a text, all strings that start null.
     */
    public static class QuickMatchBean implements Serializable{


        private String btnName;
        private String btnGotoUrl;
        private String text;

        public String getBtnName() {
            return btnName;
        }

        public String getBtnGotoUrl() {
            return btnGotoUrl;
        }

        public String getText() {
            return text;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setBtnGotoUrl(String btnGotoUrl) {
            this.btnGotoUrl = btnGotoUrl;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * checkStrong and checkVisited are separate flags, both false by default; images may be null
     * or empty.
     */
    public static class VisitedMarketingBean implements Serializable {
        /**
         * gotoUrl : string
         * images : ["string"]
         * text : string
         * checkVisited : true
         */
        private boolean checkStrong;
        private String gotoUrl;
        private List<String> images;
        private String text;
        /**
         * Each block keeps its own checkVisited flag, so marking one as visited does not touch the
         * flags in the other blocks.
         */
        private boolean checkVisited;

        public boolean isCheckStrong() {
            return checkStrong;
        }

        public void setCheckStrong(boolean checkStrong) {
            this.checkStrong = checkStrong;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public List<String> getImages() {
            return images;
        }

        public String getText() {
            return text;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }
    }

    /**
     * Same fields as VisitedMarketingBean minus checkStrong, plus a subText string.
     */
    public static class InstantChatBean  implements Serializable{
        /**
         * gotoUrl : string
         * images : ["string"]
         * text : string
         * checkVisited : true
         * subText : string
         */

        private String gotoUrl;
        private String text;
        private boolean checkVisited;
        /**
         * Stored and returned by reference, so a caller editing the image list changes this block
         * too.
         */
        private List<String> images;
        private String subText;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public List<String> getImages() {
            return images;
        }

        public String getSubText() {
            return subText;
        }

        public String getText() {
            return text;
        }


        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }
    }

    /**
     * Keeps num as a string, so a count has to be parsed before arithmetic, and null must be
     * handled.
     */
    public static class LikeBean implements Serializable{
        /**
         * gotoUrl : string
         * imgUrl : string
         * num : string
         * text : string
         * checkVisited : true
         */

        private String gotoUrl;
        private String imgUrl;
        private String num;
        private String text;
        private boolean checkVisited;

        public boolean isCheckVisited() {
            return checkVisited;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNum() {
            return num;
        }

        public String getText() {
            return text;
        }


        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One entry in the interests list; ChatInterest can wrap it with type 1.
     */
    public static class InterestsBean implements Serializable {
        /**
         * accountId : string
         * avatarGif : string
         * gotoUrl : string
         * nickName:String
         * redFlag:true
         */

        private String accountId;
        private String avatarGif;
        private String gotoUrl;
        private String nickName;
        /**
         * redFlag and checkVisited are independent booleans, both false until set.
         */
        private boolean redFlag;
        private boolean checkVisited;
        /**
         * Has a setter but no plain getter; callers read it only through isRealPersonAuthStatus.
         */
        private String realPersonAuthStatus;

        public String getAccountId() {
            return accountId;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isCheckVisited() {
            return checkVisited;
        }

        /**
         * Returns true only when the stored status is exactly "PASS", compared with case; null,
         * empty and any other text give false. For example, "PASS" gives true, while "pass" or
         * "PENDING" reach the final line and give false.
         */
        public boolean isRealPersonAuthStatus() {
            // Catches null and "" first, so the comparison below only sees a non-empty string.
            if(TextUtils.isEmpty(realPersonAuthStatus)){
                return false;
            }
            // TextUtils.equals compares by content, not by reference, so a "PASS" built at runtime
            // still matches.
            if(TextUtils.equals(realPersonAuthStatus,"PASS")){
                return true;
            }
            return false;
        }

        public boolean isRedFlag() {
            return redFlag;
        }

        /**
         * No equals method is defined, so two entries with the same accountId are still different
         * objects to equals and to list lookups.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setCheckVisited(boolean checkVisited) {
            this.checkVisited = checkVisited;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealPersonAuthStatus(String realPersonAuthStatus) {
            this.realPersonAuthStatus = realPersonAuthStatus;
        }

        public void setRedFlag(boolean redFlag) {
            this.redFlag = redFlag;
        }
    }
}
