/*
 * Runs after a chat lock is lifted and sends the three messages held by a ChatLockUnlockCallback
 * in a fixed order: pick notice, moment card, then text.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public class DelayedLockSendRunnable implements Runnable {

    public final ChatLockUnlockCallback callback;

    @Override
    public void run() {
        // Each message is added to the adapter, recorded and scrolled to before it is sent, so it
        // appears in the list ahead of the send. Doing this per message keeps the list order the
        // same as the send order.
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

    public DelayedLockSendRunnable(ChatLockUnlockCallback callback) {
        this.callback = callback;
    }
}
