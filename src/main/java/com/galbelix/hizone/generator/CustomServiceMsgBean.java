/*
 * Room entity for the custom_service_msg table that stores one customer-service message per row:
 * the owning user account, the sender, its time and text, a read flag, the sender's nickname and
 * avatar, an extra string and a text type. Fields are read and written only through plain
 * accessors, which Room also uses to load and save rows. transToIMMessage turns a stored row back
 * into an incoming one-to-one custom message of the NIM SDK, so a saved entry can go through the
 * same code as a live one.
 */
package com.galbelix.hizone.generator;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.galbelix.hizone.nimkit.extension.OpenVipAttachment;

import java.io.Serializable;
import java.util.HashMap;

@Entity(tableName = "custom_service_msg")
public class CustomServiceMsgBean implements Serializable {

    /**
     * Boxed Long so that a null id lets Room's autoGenerate assign the key on insert; after
     * loading, the id is the row's key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private Long _id;

    @ColumnInfo(name = "USER_ACCOUNT")
    private String userAccount;

    @ColumnInfo(name = "FROM_ACCOUNT")
    private String fromAccount;

    @ColumnInfo(name = "TIME")
    private long time;

    @ColumnInfo(name = "CONTENT")
    private String content;

    @ColumnInfo(name = "IS_MARK_READ")
    private boolean isMarkRead;

    @ColumnInfo(name = "NICK_NAME")
    private String nickName;
    @ColumnInfo(name = "AVATAR")
    private String avatar;

    @ColumnInfo(name = "EXT")
    private String ext;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTextType() {
        return textType;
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

    public boolean isMarkRead() {
        return isMarkRead;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setMarkRead(boolean markRead) {
        isMarkRead = markRead;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTextType(String textType) {
        this.textType = textType;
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
     * Stored and exposed through getTextType and setTextType, but transToIMMessage does not copy
     * it into the rebuilt message.
     */
    @ColumnInfo(name = "TEXT_TYPE")
    private String textType;

    /**
     * Builds the SDK's concrete IMMessageImpl by hand. The session id is the sender account, not
     * userAccount, so the message joins the conversation with whoever sent it, and direction In
     * marks it as received. userAccount, isMarkRead, ext, textType and _id are not carried over,
     * so a message built here cannot be traced back to its row.
     */
    public IMMessage transToIMMessage() {
        // The payload map holds only the avatar, under the key avatarGif; a null avatar is still
        // stored as a null value, which HashMap accepts.
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatarGif", avatar);
        IMMessageImpl imMessage = new IMMessageImpl();
        imMessage.setSessionId(fromAccount);
        imMessage.setSessionType(SessionTypeEnum.P2P);
        imMessage.setTime(time);
        // setMsgType takes the enum's int value rather than the enum itself.
        imMessage.setMsgType(MsgTypeEnum.custom.getValue());
        imMessage.setPushPayload(map);
        imMessage.setDirect(MsgDirectionEnum.In);
        imMessage.setMsgFromNick(nickName);
        // For a custom-type message the text goes inside an OpenVipAttachment rather than in the
        // message body, so readers must get content from the attachment.
        OpenVipAttachment attachment = new OpenVipAttachment();
        attachment.setContent(content);
        imMessage.setAttachment(attachment);
        return imMessage;
    }
}
