/*
 * Groups start-up settings in one object: identifiers and keys, feature switches, login choices,
 * reporting settings, a gift bundle and a RegisterConfigBean. Most values are plain storage, but
 * LoginTypesNewBean adds a factory and three predicates that classify a login entry by its
 * loginType text. Every field is set and read only through its accessor with no validation. Nested
 * objects and lists are held by reference rather than copied.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class SplashResult implements Serializable {

    /**
     * afPercent is kept as a String; nothing here parses it, so a caller converting it to a number
     * must handle null and non-numeric text.
     */
    private String afPercent;
    private GiveGiftBean giveGift;
    private String id;
    private String key;
    private String pageType;
    private String yunxinAppKey;
    /**
     * The int fields in this class read 0 when never set, so for them 0 cannot be told apart from
     * an absent value.
     */
    private int fullScreenReplyCloseActionType;
    private boolean checkFirst;
    private boolean requestIdfaSwitch;
    private boolean screenShotSwitch;
    /**
     * checkVpn is an int, not a boolean, so any integer is stored unchanged.
     */
    private int checkVpn;
    /**
     * loginTypes holds plain strings while loginTypesNew holds structured entries; the two lists
     * are independent and nothing here keeps them in step.
     */
    private List<String> loginTypes;
    private List<LoginTypesNewBean> loginTypesNew;
    /**
     * loginType and loginBackgroundType are boxed Integers, so unlike the int fields they can be
     * null; unboxing either into an int while it is null throws NullPointerException.
     */
    private Integer loginType;
    private Integer loginBackgroundType;
    private int showLike;
    private int positionReportPosition;
    /**
     * reportActions is stored by reference; an empty list and a null list are both kept as given.
     */
    private List<String> reportActions;
    private int firstHomeRecPopChat;
    private int showPrivacy;
    private RegisterConfigBean registerConfig;

    public String getAfPercent() {
        return afPercent;
    }

    public int getCheckVpn() {
        return checkVpn;
    }

    public int getFirstHomeRecPopChat() {
        return firstHomeRecPopChat;
    }

    public int getFullScreenReplyCloseActionType() {
        return fullScreenReplyCloseActionType;
    }

    public GiveGiftBean getGiveGift() {
        return giveGift;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Integer getLoginBackgroundType() {
        return loginBackgroundType;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public List<String> getLoginTypes() {
        return loginTypes;
    }

    public List<LoginTypesNewBean> getLoginTypesNew() {
        return loginTypesNew;
    }

    public String getPageType() {
        return pageType;
    }

    public int getPositionReportPosition() {
        return positionReportPosition;
    }

    public RegisterConfigBean getRegisterConfig() {
        return registerConfig;
    }

    public List<String> getReportActions() {
        return reportActions;
    }

    public int getShowLike() {
        return showLike;
    }

    public int getShowPrivacy() {
        return showPrivacy;
    }

    public String getYunxinAppKey() {
        return yunxinAppKey;
    }

    public boolean isCheckFirst() {
        return checkFirst;
    }

    public boolean isRequestIdfaSwitch() {
        return requestIdfaSwitch;
    }

    public boolean isScreenShotSwitch() {
        return screenShotSwitch;
    }

    public void setAfPercent(String afPercent) {
        this.afPercent = afPercent;
    }

    public void setCheckFirst(boolean checkFirst) {
        this.checkFirst = checkFirst;
    }

    public void setCheckVpn(int checkVpn) {
        this.checkVpn = checkVpn;
    }

    public void setFirstHomeRecPopChat(int firstHomeRecPopChat) {
        this.firstHomeRecPopChat = firstHomeRecPopChat;
    }

    public void setFullScreenReplyCloseActionType(int fullScreenReplyCloseActionType) {
        this.fullScreenReplyCloseActionType = fullScreenReplyCloseActionType;
    }

    public void setGiveGift(GiveGiftBean giveGift) {
        this.giveGift = giveGift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoginBackgroundType(Integer loginBackgroundType) {
        this.loginBackgroundType = loginBackgroundType;
    }

    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setLoginTypes(List<String> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setLoginTypesNew(List<LoginTypesNewBean> loginTypesNew) {
        this.loginTypesNew = loginTypesNew;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPositionReportPosition(int positionReportPosition) {
        this.positionReportPosition = positionReportPosition;
    }

    public void setRegisterConfig(RegisterConfigBean registerConfig) {
        this.registerConfig = registerConfig;
    }

    public void setReportActions(List<String> reportActions) {
        this.reportActions = reportActions;
    }

    public void setRequestIdfaSwitch(boolean requestIdfaSwitch) {
        this.requestIdfaSwitch = requestIdfaSwitch;
    }

    public void setScreenShotSwitch(boolean screenShotSwitch) {
        this.screenShotSwitch = screenShotSwitch;
    }

    public void setShowLike(int showLike) {
        this.showLike = showLike;
    }

    public void setShowPrivacy(int showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    public void setYunxinAppKey(String yunxinAppKey) {
        this.yunxinAppKey = yunxinAppKey;
    }

    /**
     * Five strings (button name, gift text, gift type, subtitle, title), each null until set and
     * returned unchanged.
     */
    public static class GiveGiftBean implements Serializable {
        private String buttonName;
        private String giftText;
        private String giftType;
        private String subTitle;
        private String title;

        public String getButtonName() {
            return buttonName;
        }

        public String getGiftText() {
            return giftText;
        }

        public String getGiftType() {
            return giftType;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setGiftText(String giftText) {
            this.giftText = giftText;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One login option, made of its type text, a button label and whether it was the last one
     * used.
     */
    public static class LoginTypesNewBean implements Serializable {
        private String loginType;
        private String buttonName;
        private boolean lastUsed;

        /**
         * Builds an entry whose loginType is "mobile", so isMobile() returns true and isFacebook()
         * and isGoogle() return false; buttonName stays null and lastUsed false, so callers
         * needing a label must set it.
         */
        public static LoginTypesNewBean ofPhone() {
            LoginTypesNewBean loginTypesNewBean = new LoginTypesNewBean();
            loginTypesNewBean.setLoginType("mobile");
            return loginTypesNewBean;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getLoginType() {
            return loginType;
        }

        /**
         * Matches by substring, not equality: a loginType of "facebook_login" counts as Facebook,
         * and a null loginType gives false instead of throwing.
         */
        public boolean isFacebook() {
            return loginType != null && loginType.contains("facebook");
        }

        /**
         * Same substring rule as isFacebook; a string holding both "google" and "facebook" makes
         * both predicates true.
         */
        public boolean isGoogle() {
            return loginType != null && loginType.contains("google");
        }

        public boolean isLastUsed() {
            return lastUsed;
        }

        /**
         * Substring check like the other two; "mobile" as set by ofPhone matches, and matching is
         * case-sensitive, so "Mobile" does not.
         */
        public boolean isMobile() {
            return loginType != null && loginType.contains("mobile");
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setLastUsed(boolean lastUsed) {
            this.lastUsed = lastUsed;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }
    }


}
