/*
 * Holds the content of one push notification, plus fields for pinning and marking it: a timestamp,
 * pin and save flags, an id, a red mark and a read state. The two Expose-annotated fields are
 * written out but never read back when Gson is set up to honor Expose, so their values come from
 * setters rather than from incoming JSON. The accessors only store and return values.
 */
package com.galbelix.hizone.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PushContentBean implements Serializable {

    private String title;
    private String messageBody;
    private String type;
    private String fromAccountId;//通知人id
    private String avatarGif;//自身头像
    private String nickName;
    private String distance;
    private String imgUrl; // 通知消息栏图片
    private String checkVisited;
    private String realPersonAuthStatus; // 真人认证
    private String gotoUrl; // 目标导航页
    /**
     * A bean never given this value holds 0, which is not 1 and so falls in the square case.
     */
    private int imageType; // 图片是否展示圆形 1-圆形,其他-正方形
    /**
     * Kept as a String, so the count is text that must be parsed before arithmetic, and it is null
     * when absent.
     */
    private String likedNewNum; // 有新的提交的愿望喜欢你，点击查看你许下的愿望，不添加也不展示。

    // 按钮展示
    private String buttonName;
    private String buttonUrl;

    // 置顶、标红用
    @Expose(deserialize = false)
    private long timeMilliseconds;
    private boolean topNotify;
    private boolean saveFlag;
    /**
     * Follows the same Expose rule as the timestamp. As a boxed Long it is null rather than 0
     * until a setter assigns it, so unboxing it directly would throw a NullPointerException.
     */
    @Expose(deserialize = false)
    private Long notify_id;
    private boolean myRedFlag;
    /**
     * Starts true, so a bean built through the no-argument constructor counts as read unless
     * setRead(false) is called or deserialization supplies false.
     */
    private boolean isRead = true; // false:未读  true:已读

    public String getAvatarGif() {
        return avatarGif;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getCheckVisited() {
        return checkVisited;
    }

    public String getDistance() {
        return distance;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public int getImageType() {
        return imageType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLikedNewNum() {
        return likedNewNum;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getNickName() {
        return nickName;
    }

    public Long getNotify_id() {
        return notify_id;
    }

    public String getRealPersonAuthStatus() {
        return realPersonAuthStatus;
    }

    public long getTimeMilliseconds() {
        return timeMilliseconds;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isMyRedFlag() {
        return myRedFlag;
    }

    /**
     * The getter isRead and the setter setRead map to a bean property named read, while the field
     * itself is named isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public boolean isSaveFlag() {
        return saveFlag;
    }

    public boolean isTopNotify() {
        return topNotify;
    }

    public void setAvatarGif(String avatarGif) {
        this.avatarGif = avatarGif;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setCheckVisited(String checkVisited) {
        this.checkVisited = checkVisited;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikedNewNum(String likedNewNum) {
        this.likedNewNum = likedNewNum;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setMyRedFlag(boolean myRedFlag) {
        this.myRedFlag = myRedFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotify_id(Long notify_id) {
        this.notify_id = notify_id;
    }

    /**
     * Assigns without this because the parameter name read differs from the field name isRead.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setRealPersonAuthStatus(String realPersonAuthStatus) {
        this.realPersonAuthStatus = realPersonAuthStatus;
    }

    public void setSaveFlag(boolean saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setTimeMilliseconds(long timeMilliseconds) {
        this.timeMilliseconds = timeMilliseconds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopNotify(boolean topNotify) {
        this.topNotify = topNotify;
    }

    public void setType(String type) {
        this.type = type;
    }
}
