/*
 * Carries the data of one system notification alert as plain mutable state: each setter stores its
 * argument and each getter returns it unchanged, with no validation, defaults or derived values.
 * Reference fields start null and myRedFlag starts false until a setter runs.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class SystemNotifyAlertBean implements Serializable {
    private String authorityType;
    private String avatarGif;
    /**
     * Held by reference; serializing this bean while customAlert is set also requires
     * CustomAlertBean to be Serializable, otherwise writeObject throws NotSerializableException.
     */
    private CustomAlertBean customAlert;
    private String imgUrl;
    private boolean myRedFlag;
    private String nickName;
    private String title;
    private String type;

    public String getAuthorityType() {
        return this.authorityType;
    }

    public String getAvatarGif() {
        return this.avatarGif;
    }

    public CustomAlertBean getCustomAlert() {
        return this.customAlert;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public boolean isMyRedFlag() {
        return this.myRedFlag;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setCustomAlert(CustomAlertBean customAlertBean) {
        this.customAlert = customAlertBean;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMyRedFlag(boolean myRedFlag) {
        this.myRedFlag = myRedFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
