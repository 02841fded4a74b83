package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Each nested part is its own object and is null when absent, so test a part for null before
 * reading from it.
 */
public class MsgUserTopBean implements Serializable {
    private String type;
    private String from;
    private OtherInfoBean otherInfo;
    private VideoMsgBean videoMsg;
    private BurnedAfterReadBean burnedAfterRead;
    private PopGiftBean popGift;

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    public VideoMsgBean getVideoMsg() {
        return videoMsg;
    }

    public BurnedAfterReadBean getBurnedAfterRead() {
        return burnedAfterRead;
    }

    public PopGiftBean getPopGift() {
        return popGift;
    }

    /**
     * activeType is an int, while realPersonAuthStatus is a String; unset, they read as 0 and
     * null.
     */
    public static class OtherInfoBean implements Serializable {
        private String nickName;
        private String sex;
        private String avatarGif;
        private int activeType;
        private boolean checkVip;
        private String realPersonAuthStatus;
        private String topHeaderText;

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public int getActiveType() {
            return activeType;
        }

        public boolean isCheckVip() {
            return checkVip;
        }

        public String getRealPersonAuthStatus() {
            return realPersonAuthStatus;
        }

        public String getTopHeaderText() {
            return topHeaderText;
        }
    }

    public static class VideoMsgBean implements Serializable {
        /**
         * Both urls are kept as given; either may be null.
         */
        private String converUrl;
        private String gotoUrl;

        public String getConverUrl() {
            return converUrl;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }

    /**
     * Holds only the button target; null when absent.
     */
    public static class BurnedAfterReadBean implements Serializable {
        private String btnGotoUrl;

        public String getBtnGotoUrl() {
            return btnGotoUrl;
        }
    }

    public static class PopGiftBean implements Serializable {
        /**
         * An absent id reads as 0, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String subTitle;
        private String buttonName;

        public int getId() {
            return id;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getButtonName() {
            return buttonName;
        }
    }
}
