/*
 * Room entity for the NOTIFICATION_BEAN table describing one notification for a session. Each row
 * holds a read flag, the session id with a numeric session type, the sender and user accounts, a
 * time, content, and sending options: online-only delivery, push text, push and push-nickname
 * switches, unread counting and anti-spam settings. The option defaults come from field
 * initialisers, so they apply to every new instance before Room or a caller overwrites them. A
 * parsed PushContentBean can be attached in memory but is never stored. compareTo orders by time
 * only, newest first, so sorting a list puts the latest notification at the head.
 */
package com.galbelix.hizone.generator;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galbelix.hizone.model.PushContentBean;

import java.io.Serializable;

@Entity(tableName = "NOTIFICATION_BEAN")
public class NotificationBean implements Serializable, Comparable<NotificationBean> {
    /**
     * A fixed serialVersionUID keeps the class's serial version stable across rebuilds, so objects
     * serialized earlier can still be read while the fields stay compatible.
     */
    private static final long serialVersionUID = 536871008L;

    /**
     * Boxed Long so that a null id makes Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private Long _id;

    /**
     * 是否已读标志位，true:已读。 false:未读
     */
    @ColumnInfo(name = "IS_MARK_READ")
    private boolean isMarkRead;

    @ColumnInfo(name = "SESSION_ID")
    private String sessionId;

    /**
     * Stored as a plain int, so Room needs no type converter for the session type.
     */
    @ColumnInfo(name = "SESSION_TYPE_VALUE")
    private int sessionTypeValue;

    /**
     * 消息发送方id
     */
    @ColumnInfo(name = "FROM_ACCOUNT")
    private String fromAccount;

    @ColumnInfo(name = "USER_ACCOUNT")
    private String userAccount;

    @ColumnInfo(name = "TIME")
    private long time;

    @ColumnInfo(name = "CONTENT")
    private String content;

    /**
     * Not a column, so a bean loaded from the table has this field null until setPushContentBean
     * is called.
     */
    @Ignore
    private PushContentBean mPushContentBean;

    /**
     * 是否只支持发送给在线用户, 默认设置为 YES
     */
    @ColumnInfo(name = "SEND_TO_ONLINE_USER_ONLY")
    private boolean sendToOnlineUserOnly = true;

    /**
     * 推送的内容
     */
    @ColumnInfo(name = "APNS_TEXT")
    private String apnsText;

    /**
     * 是否使用APNS。默认为开启状态。
     */
    @ColumnInfo(name = "ENABLE_PUSH")
    private boolean enablePush = true;

    /**
     * 是否需要推送昵称。true:需要推送 false:不需要推送，默认关闭
     */
    @ColumnInfo(name = "ENABLE_PUSH_NICK")
    private boolean enablePushNick = false;

    /**
     * 是否支持未读消息计数，默认开启
     */
    @ColumnInfo(name = "ENABLE_UNREAD_COUNT")
    private boolean enableUnreadCount = true;

    /**
     * 是否需要反垃圾，默认开启
     */
    @ColumnInfo(name = "ANTI_SPAM_ENABLE")
    private boolean antiSpamEnable = true;

    /**
     * 反垃圾自定义内容
     */
    @ColumnInfo(name = "ANTI_SPAM_CONTENT")
    private String antiSpamContent;

    /**
     * 反垃圾业务id
     */
    @ColumnInfo(name = "ANTI_SPAM_CONFIG_ID")
    private String antiSpamConfigId;

    public NotificationBean() {

    }

    /**
     * Takes every stored column in declaration order, but not the push content bean. Each flag
     * given here replaces its default; for example, passing false for enablePush turns push off
     * even though the field starts as true.
     */
    @Ignore
    public NotificationBean(Long _id, boolean isMarkRead, String sessionId, int sessionTypeValue, String fromAccount, String userAccount, long time, String content, boolean sendToOnlineUserOnly, String apnsText, boolean enablePush, boolean enablePushNick, boolean enableUnreadCount, boolean antiSpamEnable, String antiSpamContent, String antiSpamConfigId) {
        this._id = _id;
        this.isMarkRead = isMarkRead;
        this.sessionId = sessionId;
        this.sessionTypeValue = sessionTypeValue;
        this.fromAccount = fromAccount;
        this.userAccount = userAccount;
        this.time = time;
        this.content = content;
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
        this.apnsText = apnsText;
        this.enablePush = enablePush;
        this.enablePushNick = enablePushNick;
        this.enableUnreadCount = enableUnreadCount;
        this.antiSpamEnable = antiSpamEnable;
        this.antiSpamContent = antiSpamContent;
        this.antiSpamConfigId = antiSpamConfigId;
    }

    public String getAntiSpamConfigId() {
        return antiSpamConfigId;
    }

    public String getAntiSpamContent() {
        return antiSpamContent;
    }

    public String getApnsText() {
        return apnsText;
    }

    public String getContent() {
        return content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * Null unless setPushContentBean was called on this same instance.
     */
    public PushContentBean getPushContentBean() {
        return mPushContentBean;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSessionTypeValue() {
        return sessionTypeValue;
    }

    public long getTime() {
        return time;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public Long get_id() {
        return _id;
    }

    public boolean isAntiSpamEnable() {
        return antiSpamEnable;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    public boolean isEnablePushNick() {
        return enablePushNick;
    }

    public boolean isEnableUnreadCount() {
        return enableUnreadCount;
    }

    public boolean isMarkRead() {
        return isMarkRead;
    }

    public boolean isSendToOnlineUserOnly() {
        return sendToOnlineUserOnly;
    }

    public void setAntiSpamConfigId(String antiSpamConfigId) {
        this.antiSpamConfigId = antiSpamConfigId;
    }

    public void setAntiSpamContent(String antiSpamContent) {
        this.antiSpamContent = antiSpamContent;
    }

    public void setAntiSpamEnable(boolean antiSpamEnable) {
        this.antiSpamEnable = antiSpamEnable;
    }

    public void setApnsText(String apnsText) {
        this.apnsText = apnsText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnablePush(boolean enablePush) {
        this.enablePush = enablePush;
    }

    public void setEnablePushNick(boolean enablePushNick) {
        this.enablePushNick = enablePushNick;
    }

    public void setEnableUnreadCount(boolean enableUnreadCount) {
        this.enableUnreadCount = enableUnreadCount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setIsMarkRead(boolean isMarkRead) {
        this.isMarkRead = isMarkRead;
    }

    public void setPushContentBean(PushContentBean pushContentBean) {
        this.mPushContentBean = pushContentBean;
    }

    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionTypeValue(int sessionTypeValue) {
        this.sessionTypeValue = sessionTypeValue;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * The arguments are swapped to sort in descending order. With this.time = 200 and o.time =
     * 100, Long.compare(100, 200) returns -1, so this sorts first. Equal times return 0, so a
     * stable sort such as Collections.sort keeps their existing order.
     */
    @Override
    public int compareTo(NotificationBean o) {
        // newest first
        return Long.compare(o.getTime(), this.getTime());
    }
}
