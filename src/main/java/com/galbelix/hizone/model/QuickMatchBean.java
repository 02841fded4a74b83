/*
 * Holds the data for a quick match screen as plain properties: two int codes and twelve strings
 * for button and banner texts, avatar addresses, an account id and two codes kept as text. Each
 * getter returns its field as stored and each setter overwrites it without any checks, so the bean
 * carries whatever a caller or mapper puts into it. Because it implements Serializable, a whole
 * instance can be written and read through Java serialization.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

public class QuickMatchBean implements Serializable {
    /**
     * 回退类型
     * backType : 0
     * btnName :
     * 按钮文字
     * btnFrom :
     * 按钮广告语
     * matchIngText :
     * 匹配中广告语
     * helpType : 0
     * 1 互换帮助页
     * matchedText :
     * 匹配成功广告语
     * myAvatarGif :
     * 我的头像
     * from : 1
     * 1 上次返回 2 上次按下返回 3 本次返回 4 本次按下返回
     * otherAccountId :
     * 对方账户id
     * type : 3
     * otherAvatarGif :
     * 对方头像
     * subBtnName : 你好呀
     * 底部按钮文字
     * subBtnSubName :
     * 底部按钮副标题
     * subBtnGotoUrl :
     * 底部按钮跳转h5
     * 电话快速匹配
     *
     */

    private int backType;
    /**
     * Every String field starts as null until set, so a caller that shows these texts must handle
     * null as well as empty text.
     */
    private String btnName;
    private String btnFrom;
    private String matchIngText;
    /**
     * An int code that starts at 0 when never set, so an unset value and an explicit 0 look the
     * same to callers.
     */
    private int helpType;
    private String matchedText;
    private String myAvatarGif;
    /**
     * The code is held as text rather than a number, so callers compare it with equals against
     * values such as "1"; null means it was never set.
     */
    private String from;
    private String otherAccountId;
    /**
     * Also a code kept as a String, so it follows the same rule: compare by text, and expect null
     * when it is unset.
     */
    private String type;
    private String otherAvatarGif;
    private String subBtnName;
    private String subBtnSubName;
    /**
     * The address is stored as plain text; nothing in this bean checks its format before a caller
     * uses it.
     */
    private String subBtnGotoUrl;

    /**
     * Returns 0 both when the field was never set and when 0 was set on purpose, because an int
     * field defaults to 0.
     */
    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBtnFrom() {
        return btnFrom;
    }

    public void setBtnFrom(String btnFrom) {
        this.btnFrom = btnFrom;
    }

    public String getMatchIngText() {
        return matchIngText;
    }

    public void setMatchIngText(String matchIngText) {
        this.matchIngText = matchIngText;
    }

    public int getHelpType() {
        return helpType;
    }

    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public String getMatchedText() {
        return matchedText;
    }

    public void setMatchedText(String matchedText) {
        this.matchedText = matchedText;
    }

    public String getMyAvatarGif() {
        return myAvatarGif;
    }

    public void setMyAvatarGif(String myAvatarGif) {
        this.myAvatarGif = myAvatarGif;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getOtherAccountId() {
        return otherAccountId;
    }

    public void setOtherAccountId(String otherAccountId) {
        this.otherAccountId = otherAccountId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtherAvatarGif() {
        return otherAvatarGif;
    }

    public void setOtherAvatarGif(String otherAvatarGif) {
        this.otherAvatarGif = otherAvatarGif;
    }

    public String getSubBtnName() {
        return subBtnName;
    }

    public void setSubBtnName(String subBtnName) {
        this.subBtnName = subBtnName;
    }

    public String getSubBtnSubName() {
        return subBtnSubName;
    }

    public void setSubBtnSubName(String subBtnSubName) {
        this.subBtnSubName = subBtnSubName;
    }

    public String getSubBtnGotoUrl() {
        return subBtnGotoUrl;
    }

    public void setSubBtnGotoUrl(String subBtnGotoUrl) {
        this.subBtnGotoUrl = subBtnGotoUrl;
    }

}
