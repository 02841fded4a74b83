/*
 * Describes an alert: an avatar GIF link, a nickname, an int imageType, a String type and an
 * optional nested CustomAlertBean with button, content, image and link fields. Two fields are both
 * called type: the outer one is a String and the nested one is an int. The two cannot be compared
 * directly.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ActivityAlertBean implements Serializable {
    private String avatarGif;
    private CustomAlertBean customAlert;
    /**
     * Defaults to 0, so a bean whose imageType was never set reads as 0.
     */
    private int imageType;
    private String nickName;
    private String type;

    public String getAvatarGif() {
        return avatarGif;
    }

    public CustomAlertBean getCustomAlert() {
        return customAlert;
    }

    public int getImageType() {
        return imageType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getType() {
        return type;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setCustomAlert(CustomAlertBean customAlert) {
        this.customAlert = customAlert;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A different type from ActivityAlertNewBean.CustomAlertBean despite the same simple name, so
     * code using both must qualify at least one of them.
     */
    public static class CustomAlertBean implements Serializable {

        private String btnName;
        private String content;
        /**
         * gotoUrl and subButtonGotoUrl are separate fields with no fallback between them; either
         * one stays null if not set.
         */
        private String gotoUrl;
        private String imageUrl;
        private String subButtonGotoUrl;
        private int type;

        public String getBtnName() {
            return btnName;
        }

        public String getContent() {
            return content;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSubButtonGotoUrl() {
            return subButtonGotoUrl;
        }

        public int getType() {
            return type;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSubButtonGotoUrl(String subButtonGotoUrl) {
            this.subButtonGotoUrl = subButtonGotoUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
