/*
 * Holds the state returned for the signed-in user: identity strings, display flags, counters and
 * several nested config beans, plus two nested holder classes. Each top-level accessor stores or
 * returns its field as is, with no checks or derived values, so reference fields read null and
 * primitive ones read false or 0 until set. Some flags are Strings and others booleans, which
 * decides how callers must test them.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Serializing a User also writes every non-null nested bean, so each of those types must be
 * Serializable or writeObject throws NotSerializableException; with no serialVersionUID declared,
 * the JVM derives one from the class shape, so adding or removing a field changes it and streams
 * written before then fail with InvalidClassException.
 */
public class User implements Serializable {
    private String accountId;
    private String avatarGif;
    /**
     * checkClubMember, checkVip, checkVisited and the other text flags are Strings, so tests must
     * compare with equals and handle null, while boolean flags such as checkClubPop cannot be
     * null.
     */
    private String checkClubMember;
    private boolean checkClubPop;
    private boolean checkFirst;
    private String checkVip;
    private boolean checkVipPop;
    private String checkVisited;
    /**
     * Typed ActivatePopBean though the property is named clupPopDto, so any code that maps
     * properties by name sees clupPopDto.
     */
    private ActivatePopBean clupPopDto;
    private FlashConfigBean config;
    private boolean finished;
    private LayerBean layer;
    /**
     * The count is text, so adding to it needs parsing, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric values.
     */
    private String likedNewNum;
    private String nearByFocus;
    private String nickName;
    private NotifyGotoUrlBean notifyGotoUrl;
    private String pageType;
    /**
     * Refers to the inner RedPacketClubmember type below; an instance assigned here keeps its own
     * link to the User that created it, which need not be this one.
     */
    private RedPacketClubmember redPacketClubmember;
    private String sessionId;
    private String sex;
    private String showLayer;
    private boolean showMineRedBrage;
    private boolean showMsgRedBrage;
    private String showNearBy;
    /**
     * Int with no range check; 0 is both the default and a possible set value, so an unset value
     * reads as a real 0.
     */
    private int showNoGpsType;
    private boolean showTopic;
    /**
     * Like showNoGpsType, defaults to 0 and accepts any int.
     */
    private int tuiguang;
    private String videoAuthStatus;
    private VideoDisplayConfigBean videoChat;
    private VipPopDtoBean vipPopDto;

    public String getAccountId() {
        return this.accountId;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public String getCheckClubMember() {
        return this.checkClubMember;
    }

    public String getCheckVip() {
        return this.checkVip;
    }

    public String getCheckVisited() {
        return this.checkVisited;
    }

    public ActivatePopBean getClupPopDto() {
        return this.clupPopDto;
    }

    /**
     * Returns the stored FlashConfigBean itself, so changes made through it affect this User.
     */
    public FlashConfigBean getConfig() {
        return this.config;
    }

    public LayerBean getLayer() {
        return this.layer;
    }

    public String getLikedNewNum() {
        return this.likedNewNum;
    }

    public String getNearByFocus() {
        return this.nearByFocus;
    }

    public String getNickName() {
        return this.nickName;
    }

    public NotifyGotoUrlBean getNotifyGotoUrl() {
        return this.notifyGotoUrl;
    }

    public String getPageType() {
        return this.pageType;
    }

    public RedPacketClubmember getRedPacketClubmember() {
        return this.redPacketClubmember;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSex() {
        return this.sex;
    }

    public String getShowLayer() {
        return this.showLayer;
    }

    public String getShowNearBy() {
        return this.showNearBy;
    }

    public int getShowNoGpsType() {
        return this.showNoGpsType;
    }

    public int getTuiguang() {
        return this.tuiguang;
    }

    public String getVideoAuthStatus() {
        return this.videoAuthStatus;
    }

    public VideoDisplayConfigBean getVideoChat() {
        return this.videoChat;
    }

    public VipPopDtoBean getVipPopDto() {
        return this.vipPopDto;
    }

    public boolean isCheckClubPop() {
        return this.checkClubPop;
    }

    public boolean isCheckFirst() {
        return this.checkFirst;
    }

    public boolean isCheckVipPop() {
        return this.checkVipPop;
    }

    public boolean isFinished() {
        return this.finished;
    }

    /**
     * isShowMineRedBrage and isShowMsgRedBrage are independent flags; setting one leaves the other
     * as it was.
     */
    public boolean isShowMineRedBrage() {
        return this.showMineRedBrage;
    }

    public boolean isShowMsgRedBrage() {
        return this.showMsgRedBrage;
    }

    public boolean isShowTopic() {
        return this.showTopic;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setCheckClubMember(String checkClubMember) {
        this.checkClubMember = checkClubMember;
    }

    public void setCheckClubPop(boolean checkClubPop) {
        this.checkClubPop = checkClubPop;
    }

    public void setCheckFirst(boolean checkFirst) {
        this.checkFirst = checkFirst;
    }

    public void setCheckVip(String checkVip) {
        this.checkVip = checkVip;
    }

    public void setCheckVipPop(boolean checkVipPop) {
        this.checkVipPop = checkVipPop;
    }

    public void setCheckVisited(String checkVisited) {
        this.checkVisited = checkVisited;
    }

    public void setClupPopDto(ActivatePopBean clupPopDto) {
        this.clupPopDto = clupPopDto;
    }

    public void setConfig(FlashConfigBean config) {
        this.config = config;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Replaces the layer reference; passing null clears it.
     */
    public void setLayer(LayerBean layerBean) {
        this.layer = layerBean;
    }

    public void setLikedNewNum(String likedNewNum) {
        this.likedNewNum = likedNewNum;
    }

    public void setNearByFocus(String nearByFocus) {
        this.nearByFocus = nearByFocus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotifyGotoUrl(NotifyGotoUrlBean notifyGotoUrlBean) {
        this.notifyGotoUrl = notifyGotoUrlBean;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setRedPacketClubmember(RedPacketClubmember redPacketClubmember) {
        this.redPacketClubmember = redPacketClubmember;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowLayer(String showLayer) {
        this.showLayer = showLayer;
    }

    public void setShowMineRedBrage(boolean showMineRedBrage) {
        this.showMineRedBrage = showMineRedBrage;
    }

    public void setShowMsgRedBrage(boolean showMsgRedBrage) {
        this.showMsgRedBrage = showMsgRedBrage;
    }

    public void setShowNearBy(String showNearBy) {
        this.showNearBy = showNearBy;
    }

    public void setShowNoGpsType(int showNoGpsType) {
        this.showNoGpsType = showNoGpsType;
    }

    public void setShowTopic(boolean showTopic) {
        this.showTopic = showTopic;
    }

    public void setTuiguang(int tuiguang) {
        this.tuiguang = tuiguang;
    }

    public void setVideoAuthStatus(String videoAuthStatus) {
        this.videoAuthStatus = videoAuthStatus;
    }

    public void setVideoChat(VideoDisplayConfigBean videoDisplayConfigBean) {
        this.videoChat = videoDisplayConfigBean;
    }

    public void setVipPopDto(VipPopDtoBean vipPopDtoBean) {
        this.vipPopDto = vipPopDtoBean;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing User, as in user.new
     * RedPacketClubmember(), and each instance holds a hidden reference to that User; serializing
     * it therefore also writes the whole enclosing User. Its three flags default to false.
     */
    public class RedPacketClubmember implements Serializable {
        private boolean redpacketCheckClubmember;
        private boolean redpacketClubmember;
        private boolean redpacketPopClubmember;

        public boolean isRedpacketCheckClubmember() {
            return this.redpacketCheckClubmember;
        }

        public boolean isRedpacketClubmember() {
            return this.redpacketClubmember;
        }

        public boolean isRedpacketPopClubmember() {
            return this.redpacketPopClubmember;
        }

        /**
         * Each setter here changes only its own flag and never touches the enclosing User.
         */
        public void setRedpacketCheckClubmember(boolean redpacketCheckClubmember) {
            this.redpacketCheckClubmember = redpacketCheckClubmember;
        }

        public void setRedpacketClubmember(boolean redpacketClubmember) {
            this.redpacketClubmember = redpacketClubmember;
        }

        public void setRedpacketPopClubmember(boolean redpacketPopClubmember) {
            this.redpacketPopClubmember = redpacketPopClubmember;
        }
    }

    /**
     * Static nested class with no link to any User instance, so it can be created on its own with
     * new User.NotifyGotoUrlBean(); its three URL strings are null until set.
     */
    public static class NotifyGotoUrlBean implements Serializable {
        private String likeVisitedGotoUrl;
        private String likedGotoUrl;
        private String visitedGotoUrl;

        public String getLikeVisitedGotoUrl() {
            return this.likeVisitedGotoUrl;
        }

        public String getLikedGotoUrl() {
            return this.likedGotoUrl;
        }

        public String getVisitedGotoUrl() {
            return this.visitedGotoUrl;
        }

        public void setLikeVisitedGotoUrl(String likeVisitedGotoUrl) {
            this.likeVisitedGotoUrl = likeVisitedGotoUrl;
        }

        public void setLikedGotoUrl(String likedGotoUrl) {
            this.likedGotoUrl = likedGotoUrl;
        }

        public void setVisitedGotoUrl(String visitedGotoUrl) {
            this.visitedGotoUrl = visitedGotoUrl;
        }
    }
}
