/*
 * Reads an incoming type-11 payload into string fields plus an int sex, and exposes them through
 * getters and setters. parseData reads the given object directly, with no unwrapping of a "data"
 * key, so callers pass the inner payload.
 */
package com.galbelix.hizone.nimkit.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 来了一句
 * type=11
 * avatarGif	string	头像GIF地址
 * popText	string	气泡提示文本
 * popBtnName	string	气泡按钮名称
 * msgTopUserFrom	string	接收方用户（抖动方）的userId
 * realPersonAuthStatus	string	是否要求弹窗要求完成实名认证
 * accountId	string	目标用户userId（用于进入主页）
 * vipLevel	string	普通用户 & 非VIP/vip等级（vip10）
 * text	string	文本内容
 * sex	int	性别
 */
public class ShockAttachment extends CustomAttachment {
    /**
     * The literal 11 is the message type from the class comment, passed to CustomAttachment.
     */
    public ShockAttachment() {
        super(11);
    }

    /**
     * Each field except text is filled by parseData from the key of the same name; text changes
     * only through setText.
     */
    private String avatarGif;
    private String popText;
    private String popBtnName;
    private String msgTopUserFrom;
    private String realPersonAuthStatus;
    private String accountId;
    private String vipLevel;
    private int sex;
    private String text;

    @Override
    public JSONObject convertToJsonObject() {
        return null;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getMsgTopUserFrom() {
        return msgTopUserFrom;
    }

    public String getPopBtnName() {
        return popBtnName;
    }

    public String getPopText() {
        return popText;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public int getSex() {
        return sex;
    }

    public String getText() {
        return text;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    /**
     * Eight keys are read in order; a missing string key leaves its field null.
     */
    @Override
    public void parseData(JSONObject data) {
        avatarGif = data.getString("avatarGif");
        popText = data.getString("popText");
        popBtnName = data.getString("popBtnName");
        msgTopUserFrom = data.getString("msgTopUserFrom");
        realPersonAuthStatus = data.getString("realPersonAuthStatus");
        accountId = data.getString("accountId");
        vipLevel = data.getString("vipLevel");
        // sex is unboxed from getInteger, so a payload without a sex key throws a
        // NullPointerException out of this method after the seven string fields are set; there is
        // no catch here.
        sex = data.getInteger("sex");
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setMsgTopUserFrom(String msgTopUserFrom) {
        this.msgTopUserFrom = msgTopUserFrom;
    }

    public void setPopBtnName(String popBtnName) {
        this.popBtnName = popBtnName;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
