/*
 * Holds the data for a VIP page: the user's flag, avatar, sex, status, name and level name, texts
 * and button, a spend level, and two lists of authority entries, one for VIP and one temporary
 * with its own title. Three static nested classes carry the level and the list entries and are
 * Serializable, as the outer object needs for serialization. Accessors only store and return
 * fields; the bean computes nothing, validates nothing and needs no call order.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * VIP页面信息
 */
public class VipPageInfoBean implements Serializable {

    /**
     * goddessFlag is a primitive boolean, so an instance never given a value reports false rather
     * than null.
     */
    private boolean goddessFlag;
    private String avatarGif;

    private String sex;

    /**
     * vipStatusNew is an int with no fixed value set here; unset it reads 0.
     */
    private int vipStatusNew;

    /**
     * 确认按钮
     */
    private String btnName;

    /**
     * 顶部标题
     */
    private String text;

    /**
     * deadlineText is ready-made text; no date is kept or computed here.
     */
    private String deadlineText;

    private String nickName;
    /**
     * 用户名字旁边的等级名称
     */
    private String nickLevelName;

    /**
     * 限免尊享
     */
    private List<TmpAuthoritiesBean> tmpAuthorities;

    /**
     * costLevel, like both lists, is null until set, so readers must check before reading its
     * fields.
     */
    private CostLevelBean costLevel;

    /**
     * VIP尊享
     */
    private List<AuthoritiesBean> authorities;

    public String getTmpTitle() {
        return tmpTitle;
    }

    public void setTmpTitle(String tmpTitle) {
        this.tmpTitle = tmpTitle;
    }

    /**
     * tmpTitle is a separate field from tmpAuthorities; setting the list does not fill the title,
     * so both must be set.
     */
    private String tmpTitle;


    /**
     * The is prefix follows the JavaBeans rule for boolean getters, so bean-style tools see a
     * property named goddessFlag; renaming it changes that property.
     */
    public boolean isGoddessFlag() {
        return goddessFlag;
    }

    public void setGoddessFlag(boolean goddessFlag) {
        this.goddessFlag = goddessFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickLevelName() {
        return nickLevelName;
    }

    public void setNickLevelName(String nickLevelName) {
        this.nickLevelName = nickLevelName;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public String getDeadlineText() {
        return deadlineText;
    }

    public void setDeadlineText(String deadlineText) {
        this.deadlineText = deadlineText;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getVipStatusNew() {
        return vipStatusNew;
    }

    public void setVipStatusNew(int vipStatusNew) {
        this.vipStatusNew = vipStatusNew;
    }


    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Getters hand back the stored lists themselves, not copies, so edits through them change this
     * bean.
     */
    public List<TmpAuthoritiesBean> getTmpAuthorities() {
        return tmpAuthorities;
    }

    public void setTmpAuthorities(List<TmpAuthoritiesBean> tmpAuthorities) {
        this.tmpAuthorities = tmpAuthorities;
    }

    public CostLevelBean getCostLevel() {
        return costLevel;
    }

    public void setCostLevel(CostLevelBean costLevel) {
        this.costLevel = costLevel;
    }

    public List<AuthoritiesBean> getAuthorities() {
        return authorities;
    }

    public void setAuthorities(List<AuthoritiesBean> authorities) {
        this.authorities = authorities;
    }

    /**
     * levelProcess is an int with no range check, while level and totalAmount are text; amounts
     * must be parsed before any arithmetic.
     */
    public static class CostLevelBean implements Serializable {

        private int levelProcess;
        private String level;
        private String totalAmount;

        public int getLevelProcess() {
            return levelProcess;
        }

        public void setLevelProcess(int levelProcess) {
            this.levelProcess = levelProcess;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * AuthoritiesBean and TmpAuthoritiesBean declare the same nine fields but share no supertype,
     * so a list of one cannot be assigned to the other, and a field added to one must be added to
     * the other by hand to keep them alike.
     */
    public static class AuthoritiesBean implements Serializable {

        private String gotoUrl;
        private String authorityType;
        private String name;
        private String explainText;

        private String logo;
        private String labelUrl;
        private String switchName;
        /**
         * leftNumStr is text, so a count read from it must be parsed; it is not checked to be
         * numeric.
         */
        private String leftNumStr; // 剩余限免专享

        public String getLeftNumStr() {
            return leftNumStr;
        }

        public void setLeftNumStr(String leftNumStr) {
            this.leftNumStr = leftNumStr;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public void setLabelUrl(String labelUrl) {
            this.labelUrl = labelUrl;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }
        /**
         * color is stored as given with no format check.
         */
        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }


        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getAuthorityType() {
            return authorityType;
        }

        public void setAuthorityType(String authorityType) {
            this.authorityType = authorityType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExplainText() {
            return explainText;
        }

        public void setExplainText(String explainText) {
            this.explainText = explainText;
        }
    }

    /**
     * Element type of tmpAuthorities; its fields work the same as in AuthoritiesBean, each
     * accessor storing or returning one value unchanged.
     */
    public static class TmpAuthoritiesBean implements Serializable {

        private String gotoUrl;
        private String authorityType;
        private String name;
        private String explainText;

        public String getGotoUrl() {
            return gotoUrl;
        }

        public void setGotoUrl(String gotoUrl) {
            this.gotoUrl = gotoUrl;
        }

        public String getAuthorityType() {
            return authorityType;
        }

        public void setAuthorityType(String authorityType) {
            this.authorityType = authorityType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExplainText() {
            return explainText;
        }

        public void setExplainText(String explainText) {
            this.explainText = explainText;
        }



        /**
         * These fields are declared after the first accessors; declaration order has no effect on
         * access or on Java serialization, which matches fields by name.
         */
        private String logo;
        private String labelUrl;
        private String switchName;
        private String leftNumStr; // 剩余限免专享
        private String color;

        public String getLeftNumStr() {
            return leftNumStr;
        }

        public void setLeftNumStr(String leftNumStr) {
            this.leftNumStr = leftNumStr;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLabelUrl() {
            return labelUrl;
        }

        public void setLabelUrl(String labelUrl) {
            this.labelUrl = labelUrl;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
