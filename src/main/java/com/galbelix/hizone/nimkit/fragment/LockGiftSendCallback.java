/*
 * Runs when a gift is confirmed after a chat lock popup was closed, and sends the three messages
 * held by a ChatLockUnlockCallback without the delay that the unlock path uses. The steps match
 * DelayedLockSendRunnable exactly, so a change to one sequence should be made to the other.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.galbelix.hizone.widget.popup.SendGiftPopup;

public class LockGiftSendCallback implements SendGiftPopup.GiftSendListener {

    public final ChatLockUnlockCallback callback;

    @Override
    public void onConfirm() {
        // For each message, the adapter add, the record and the scroll come before the send, so
        // each message appears locally before the network call.
        callback.observer.fragment.messageAdapter.addMessage(callback.msgPick);
        callback.observer.fragment.recordMessage(callback.msgPick);
        callback.observer.fragment.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.msgPick, false);

        callback.observer.fragment.messageAdapter.addMessage(callback.momentAttachmentMessage);
        callback.observer.fragment.recordMessage(callback.momentAttachmentMessage);
        callback.observer.fragment.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.momentAttachmentMessage, false);

        callback.observer.fragment.messageAdapter.addMessage(callback.msg);
        callback.observer.fragment.recordMessage(callback.msg);
        callback.observer.fragment.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.msg, false);
    }

    public LockGiftSendCallback(ChatLockUnlockCallback callback) {
        this.callback = callback;
    }
}
