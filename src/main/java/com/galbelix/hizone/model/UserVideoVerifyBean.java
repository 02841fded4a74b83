/*
 * Holds the data behind a video verification prompt: who the user is, two status strings, two
 * level links, a level, a button name, a cancle name and type, and three groups of title and
 * content texts with image addresses. Every getter and setter reads or writes exactly one field
 * with no check or conversion. So nothing here enforces an order of calls, keeps fields consistent
 * with each other, or picks which text applies; that choice belongs to whoever reads the bean.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID means the JVM derives one from the
 * class shape, so adding, removing or retyping a field makes earlier serialized instances fail to
 * load.
 */
public class UserVideoVerifyBean implements Serializable {

    /**
     * 跳转类型
     */
    private int actionType;
    private String accountId;
    private String sex;
    /**
     * Both statuses are Strings, not enums or numbers, so callers must compare them with equals; a
     * status that was never set is null.
     */
    private String avatarStatus;
    private String realStatus;
    private String cancleName;
    /**
     * cancleType is an int, so an instance whose setter was never called reports 0, which cannot
     * be told apart from an explicit 0.
     */
    private int cancleType;
    private String btnName;

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public int getCancleType() {
        return cancleType;
    }

    public void setCancleType(int cancleType) {
        this.cancleType = cancleType;
    }

    public String getCancleName() {
        return cancleName;
    }

    public void setCancleName(String cancleName) {
        this.cancleName = cancleName;
    }




    /**
     * userLevelUrl and unRealUserLevelUrl are independent fields; nothing in this class decides
     * which one is used, so both may be set, either may be null, and readers must choose.
     */
    private String userLevelUrl;


    public String getUnRealUserLevelUrl() {
        return unRealUserLevelUrl;
    }

    public void setUnRealUserLevelUrl(String unRealUserLevelUrl) {
        this.unRealUserLevelUrl = unRealUserLevelUrl;
    }

    private String unRealUserLevelUrl; // 没认证的跳转地址

    public String getUserLevelUrl() {
        return userLevelUrl;
    }

    public void setUserLevelUrl(String userLevelUrl) {
        this.userLevelUrl = userLevelUrl;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }





    /**
     * userLevel is held as text; no numeric range or format is checked, so any value passes
     * through as given.
     */
    private String userLevel;

    private String headerGoddessTitle; //女神 未通过
    private String headerGoddessContent;
    private String certifyGoddessTitle; //女神 待审核
    private String certifyGoddessContent;

    /**
     * The avatar group has the same title, content, title, content shape as the goddess group
     * above and the real group below; the setters do not check that a title and its content are
     * set together.
     */
    private String headerAvatarTitle; // 男士未通过
    private String headerAvatarContent;
    private String certifyAvatarTitle; // 男士待审核
    private String certifyAvatarContent;

    private String avatarUrl; // 头像地址

    /**
     * 审核信息
     */
    private String headerRealTitle; // 真实颜值未通过
    private String headerRealContent;
    private String certifyRealTitle; // 真实颜值待审核
    private String certifyRealContent;
    /**
     * realUrl and avatarUrl are separate image addresses; setting one leaves the other untouched.
     */
    private String realUrl; // 真实头像地址


    public String getHeaderGoddessTitle() {
        return headerGoddessTitle;
    }

    public void setHeaderGoddessTitle(String headerGoddessTitle) {
        this.headerGoddessTitle = headerGoddessTitle;
    }

    public String getHeaderGoddessContent() {
        return headerGoddessContent;
    }

    public void setHeaderGoddessContent(String headerGoddessContent) {
        this.headerGoddessContent = headerGoddessContent;
    }

    public String getCertifyGoddessTitle() {
        return certifyGoddessTitle;
    }

    public void setCertifyGoddessTitle(String certifyGoddessTitle) {
        this.certifyGoddessTitle = certifyGoddessTitle;
    }

    public String getCertifyGoddessContent() {
        return certifyGoddessContent;
    }

    public void setCertifyGoddessContent(String certifyGoddessContent) {
        this.certifyGoddessContent = certifyGoddessContent;
    }

    public String getHeaderAvatarTitle() {
        return headerAvatarTitle;
    }

    public void setHeaderAvatarTitle(String headerAvatarTitle) {
        this.headerAvatarTitle = headerAvatarTitle;
    }

    public String getHeaderAvatarContent() {
        return headerAvatarContent;
    }

    public void setHeaderAvatarContent(String headerAvatarContent) {
        this.headerAvatarContent = headerAvatarContent;
    }

    public String getCertifyAvatarTitle() {
        return certifyAvatarTitle;
    }

    public void setCertifyAvatarTitle(String certifyAvatarTitle) {
        this.certifyAvatarTitle = certifyAvatarTitle;
    }

    public String getCertifyAvatarContent() {
        return certifyAvatarContent;
    }

    public void setCertifyAvatarContent(String certifyAvatarContent) {
        this.certifyAvatarContent = certifyAvatarContent;
    }

    public String getHeaderRealTitle() {
        return headerRealTitle;
    }

    public void setHeaderRealTitle(String headerRealTitle) {
        this.headerRealTitle = headerRealTitle;
    }

    public String getHeaderRealContent() {
        return headerRealContent;
    }

    public void setHeaderRealContent(String headerRealContent) {
        this.headerRealContent = headerRealContent;
    }

    public String getCertifyRealTitle() {
        return certifyRealTitle;
    }

    public void setCertifyRealTitle(String certifyRealTitle) {
        this.certifyRealTitle = certifyRealTitle;
    }

    public String getCertifyRealContent() {
        return certifyRealContent;
    }

    public void setCertifyRealContent(String certifyRealContent) {
        this.certifyRealContent = certifyRealContent;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }



    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatarStatus() {
        return avatarStatus;
    }

    public void setAvatarStatus(String avatarStatus) {
        this.avatarStatus = avatarStatus;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }



    /**
     * actionType is an int with no fixed set of values here; an instance never given one returns
     * 0.
     */
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
