/*
 * Describes a pop-up with a title, subtitle, avatar, nickname, image address, main and cancel
 * button texts, and a list of config strings. Two int codes, type and buttonAction, pick which
 * variant is shown and what the main button does, and a boolean canClose decides whether it may be
 * dismissed. Each accessor simply reads or writes one field, and every value comes from whoever
 * fills the bean, such as a JSON mapper. The class is Serializable, so the whole dialog model can
 * be passed around as one object.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐原因 语音、视频、虚拟币弹窗Model
 */
public class RecReasonBean implements Serializable {

    /**
     * buttonName :
     * 底部按钮
     * title :
     * 标题
     * avatarGif :
     * nickName :
     * subTitle :
     * 副标题
     * realAuthStatus : 1
     * type : 1
     * 1:语音 2:视频 3:虚拟币
     * buttonSubName : 视频聊天免费拨打
     * 文案配置优先后台配置
     * Android 动态替换 :
     * 普通用户：“语音”，“视频”，“不限”
     * 女神：“不限”
     */

    private String buttonName;
    private String title;
    private String avatarGif;
    private String nickName;
    private String subTitle;
    /**
     * The auth status is stored as text rather than a number, so callers compare it with equals
     * and must allow for null.
     */
    private String realAuthStatus;
    /**
     * An int variant code that defaults to 0 when unset, a value outside the codes the surrounding
     * comment lists.
     */
    private int type;
    private String buttonSubName;
    /**
     * buttonAction : 0
     * 0关闭页面
     * 1免费聊天，跳转用户资料页
     * cancelButtonName : 取消
     * configs : []
     * canClose : true
     */

    private int buttonAction;
    private String cancelButtonName;
    private String imageUrl;
    /**
     * A primitive boolean that is false unless set, so a missing value makes the dialog not
     * closable.
     */
    private boolean canClose;
    /**
     * Holds null until set; the getter returns this list object itself, so callers share it with
     * the bean.
     */
    private List<String> configs;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatarGif() {
        return avatarGif;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getRealAuthStatus() {
        return realAuthStatus;
    }

    public void setRealAuthStatus(String realAuthStatus) {
        this.realAuthStatus = realAuthStatus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getButtonSubName() {
        return buttonSubName;
    }

    public void setButtonSubName(String buttonSubName) {
        this.buttonSubName = buttonSubName;
    }

    public int getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(int buttonAction) {
        this.buttonAction = buttonAction;
    }

    public String getCancelButtonName() {
        return cancelButtonName;
    }

    public void setCancelButtonName(String cancelButtonName) {
        this.cancelButtonName = cancelButtonName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    /**
     * Returns the stored reference, which may be null; callers should check for null before they
     * iterate.
     */
    public List<String> getConfigs() {
        return configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }
}
