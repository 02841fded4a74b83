/*
 * Carries two avatar strings, a remark, a wxNumber and an int type, with setters storing and
 * getters returning each value unchanged.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class UseCheckWechatBean implements Serializable {
    private String fromAvatarGif;
    private String remark;
    private String toAvatarGif;
    /**
     * An int with no range check; it reads 0 until setType runs, so 0 cannot be told apart from an
     * unset value.
     */
    private int type;
    /**
     * Kept as text with no format check.
     */
    private String wxNumber;

    public String getFromAvatarGif() {
        return this.fromAvatarGif;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getToAvatarGif() {
        return this.toAvatarGif;
    }

    public int getType() {
        return this.type;
    }

    public String getWxNumber() {
        return this.wxNumber;
    }

    public void setFromAvatarGif(String fromAvatarGif) {
        this.fromAvatarGif = fromAvatarGif;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToAvatarGif(String toAvatarGif) {
        this.toAvatarGif = toAvatarGif;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }
}
