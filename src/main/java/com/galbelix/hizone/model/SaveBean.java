/*
 * Serializable container for several notice lists, two string lists, an image list and a list of
 * bank entries. Each list is held as set and returned by reference. Three nested Serializable
 * classes describe the list elements. Red packet notices carry an avatar, a business type and
 * description, a nickname and a money amount. VIP and club notices have the same five fields:
 * action, avatar, content, nickname and time. A whole instance can be put into a Bundle or written
 * out as one object, but only if the list implementations and GiftNoticeBean can also be
 * serialized.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SaveBean implements Serializable {

    private List<RedPacketNoticesBean> redPacketNotices;
    private List<GiftNoticeBean> giftNotices;
    private List<VipNoticesBean> vipNotices;
    private List<ClubNoticesBean> clubNotices;
    /**
     * Image entries are plain strings, and no format is checked here.
     */
    private List<String> images;
    private List<String> shareNotices;
    /**
     * share3Notices is a separate list from shareNotices. Setting one never touches the other.
     */
    private List<String> share3Notices;
    /**
     * Each bank is an untyped string-to-string map. The keys a caller can read are decided only by
     * whoever fills the list.
     */
    private List<Map<String, String>> banks;

    /**
     * This getter, like the others here, returns the stored list itself. Changes the caller makes
     * to it are seen by this object.
     */
    public List<Map<String, String>> getBanks() {
        return banks;
    }

    public List<ClubNoticesBean> getClubNotices() {
        return clubNotices;
    }

    public List<GiftNoticeBean> getGiftNotices() {
        return giftNotices;
    }

    public List<String> getImages() {
        return images;
    }

    public List<RedPacketNoticesBean> getRedPacketNotices() {
        return redPacketNotices;
    }

    public List<String> getShare3Notices() {
        return share3Notices;
    }

    public List<String> getShareNotices() {
        return shareNotices;
    }

    public List<VipNoticesBean> getVipNotices() {
        return vipNotices;
    }

    public void setBanks(List<Map<String, String>> banks) {
        this.banks = banks;
    }

    public void setClubNotices(List<ClubNoticesBean> clubNotices) {
        this.clubNotices = clubNotices;
    }

    public void setGiftNotices(List<GiftNoticeBean> giftNotices) {
        this.giftNotices = giftNotices;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setRedPacketNotices(List<RedPacketNoticesBean> redPacketNotices) {
        this.redPacketNotices = redPacketNotices;
    }

    public void setShare3Notices(List<String> share3Notices) {
        this.share3Notices = share3Notices;
    }

    public void setShareNotices(List<String> shareNotices) {
        this.shareNotices = shareNotices;
    }

    public void setVipNotices(List<VipNoticesBean> vipNotices) {
        this.vipNotices = vipNotices;
    }


    /**
     * Element type of redPacketNotices. money is kept as a string, so a caller has to parse it
     * before doing any arithmetic.
     */
    public static class RedPacketNoticesBean implements Serializable {

        private String avatarGif;
        private String busType;
        private String nickName;
        private String busDes;
        private String money;

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getBusDes() {
            return busDes;
        }

        public String getBusType() {
            return busType;
        }

        public String getMoney() {
            return money;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setBusDes(String busDes) {
            this.busDes = busDes;
        }

        public void setBusType(String busType) {
            this.busType = busType;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    /**
     * Element type of vipNotices. Its fields match ClubNoticesBean one for one, but the two are
     * distinct types, so a list of one cannot hold the other.
     */
    public static class VipNoticesBean implements Serializable {

        private String action;
        private String avatarGif;
        private String content;
        private String nickName;
        private String time;

        public String getAction() {
            return action;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Element type of clubNotices. time is held as a string, and no format is imposed here.
     */
    public static class ClubNoticesBean implements Serializable {

        private String action;
        private String avatarGif;
        private String content;
        private String nickName;
        private String time;

        public String getAction() {
            return action;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTime() {
            return time;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }




}
