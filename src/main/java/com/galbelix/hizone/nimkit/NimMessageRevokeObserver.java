/*
 * Handles revoke notifications from the NIM SDK. One-way deletes in private or team chats are
 * ignored, and every other revoke has MessageHelper save a local revoke tip built from the revoked
 * message and the account that revoked it.
 */
package com.galbelix.hizone.nimkit;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.galbelix.hizone.nimkit.message.MessageHelper;

/**
 * 消息撤回观察者
 */
public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification revokeMsgNotification) {
        // Without a message there is nothing to attach the tip to, so such notifications are
        // dropped.
        if (revokeMsgNotification == null || revokeMsgNotification.getMessage() == null) {
            return;
        }

        // 单向删除类型的撤回不做处理
        if (revokeMsgNotification.getRevokeType() == RevokeType.P2P_ONE_WAY_DELETE_MSG
                || revokeMsgNotification.getRevokeType() == RevokeType.TEAM_ONE_WAY_DELETE_MSG) {
            return;
        }

        // 其余类型交给撤回处理
        MessageHelper.InstanceHolder.INSTANCE.saveRevokeTipToLocal(revokeMsgNotification.getMessage(), revokeMsgNotification.getRevokeAccount());
    }
}
