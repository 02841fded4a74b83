/*
 * Has the same outer shape as ActivityAlertBean: avatar GIF, nested alert, imageType, nickname and
 * type. Its nested CustomAlertBean names the button fields buttonName and buttonGotoUrl instead of
 * btnName and gotoUrl. No conversion between the two beans exists here, so moving data from one to
 * the other means copying field by field with those renames.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class ActivityAlertNewBean implements Serializable {
    private String avatarGif;
    private CustomAlertBean customAlert;
    private int imageType;
    private String nickName;
    /**
     * A String, while the nested CustomAlertBean.type is an int; reading one does not give the
     * other.
     */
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
     * Static nested and Serializable, so it can be built on its own and serialized along with the
     * outer bean. It is distinct from the CustomAlertBean inside ActivityAlertBean.
     */
    public static class CustomAlertBean implements Serializable {
        /**
         * Paired with buttonName by naming only; nothing here checks that both are set together.
         */
        private String buttonGotoUrl;
        private String buttonName;
        private String content;
        private String imageUrl;
        private String subButtonGotoUrl;
        /**
         * Defaults to 0 when never set.
         */
        private int type;

        public String getButtonGotoUrl() {
            return buttonGotoUrl;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getContent() {
            return content;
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

        public void setButtonGotoUrl(String buttonGotoUrl) {
            this.buttonGotoUrl = buttonGotoUrl;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setContent(String content) {
            this.content = content;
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
