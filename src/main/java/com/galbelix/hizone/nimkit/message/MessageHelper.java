/*
 * A singleton of message utilities over the IM SDK and its UI kit. It can pick the checked
 * messages out of a list, find a session's display name from cached user or team data, and decide
 * whether a message may be forwarded. It can also write a revoke notice into a session as a
 * local-only custom message. The methods share no state and can be called in any order.
 */
package com.galbelix.hizone.nimkit.message;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;

import java.util.LinkedList;
import java.util.List;

public class MessageHelper {

    public static final String TAG = "MessageHelper";


    /**
     * Java loads this holder only on the first getInstance call, and runs class initialization
     * once under the JVM's lock, so the single instance is created lazily with no explicit
     * synchronization.
     */
    public static class InstanceHolder {
        public static final MessageHelper INSTANCE = new MessageHelper();
    }

    public static MessageHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds a new list of the messages whose checked flag is set, in their input order. An empty
     * input gives an empty list, and a null list throws NullPointerException from the loop.
     */
    public LinkedList<IMMessage> getCheckedMessages(List<IMMessage> messageList) {
        LinkedList<IMMessage> selectedList = new LinkedList<>();
        for (IMMessage message : messageList) {
            if (message.isChecked()) {
                selectedList.add(message);
            }
        }
        return selectedList;
    }

    /**
     * Looks up the name locally: P2P uses the user service's info for the account and Team uses
     * the UIKit team provider. It returns null when that record is missing, and also for any other
     * session type, since the default branch leaves sessionName null. A null sessionType throws at
     * the switch.
     */
    public String getSessionName(String account, SessionTypeEnum sessionType) {
        String sessionName = null;
        switch (sessionType) {
            case P2P:
                UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
                if (userInfo == null) {
                    return null;
                }

                sessionName = userInfo.getName();
                break;
            case Team:
                Team team = NimUIKit.getTeamProvider().getTeamById(account);
                if (team == null) {
                    return null;
                }
                sessionName = team.getName();
                break;
            default:
                break;
        }

        return sessionName;
    }

    /**
     * A message passes only if it is non-null, the UIKit forward filter does not reject it, it has
     * a type, and that type is not one of the four listed below. Every other type, custom ones
     * included, is forwardable.
     */
    public boolean isForwardable(IMMessage message) {
        if (message == null) {
            return false;
        }

        MsgTypeEnum msgType = message.getMsgType();
        // The filter runs before the null-type test, so it also receives messages whose type is
        // null.
        if (NimUIKitImpl.getMsgForwardFilter().shouldIgnore(message) || msgType == null) {
            return false;
        }

        if (MsgTypeEnum.undef.equals(msgType)
                || MsgTypeEnum.avchat.equals(msgType)
                || MsgTypeEnum.notification.equals(msgType)
                || MsgTypeEnum.tip.equals(msgType)) {
            return false;
        }


        return true;
    }

    public void saveRevokeTipToLocal(IMMessage message, String account) {
        if (message == null) {
            return;
        }
        // The same tip text fills all four title and text fields, with the background turned off.
        WxAlertAttachment attachment = new WxAlertAttachment();
        attachment.setFromText(MessageRevokeTip.getRevokeTipContent(message, account));
        attachment.setFromTitle(MessageRevokeTip.getRevokeTipContent(message, account));
        attachment.setShowBackGround(false);
        attachment.setToText(MessageRevokeTip.getRevokeTipContent(message, account));
        attachment.setToTitle(MessageRevokeTip.getRevokeTipContent(message, account));
        IMMessage msg = MessageBuilder.createCustomMessage(
                message.getSessionId(), message.getSessionType(), attachment);
        // The tip text is also set as the message content, so it is available outside the
        // attachment.
        msg.setContent(MessageRevokeTip.getRevokeTipContent(message, account));
        // Marked success so it is stored as a finished message rather than one still being sent.
        msg.setStatus(MsgStatusEnum.success);

        //把enableUnreadCount设置为false，不计入未读
        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableUnreadCount = false;
        msg.setConfig(customMessageConfig);

        // Saved with the revoked message's timestamp, so the tip sorts into the place the original
        // message held.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(msg, true, message.getTime());
    }
}
