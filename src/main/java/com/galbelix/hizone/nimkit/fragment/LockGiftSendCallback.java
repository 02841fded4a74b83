package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.galbelix.hizone.widget.popup.SendGiftPopup;

/**
 * After a gift is sent, the held messages go out in the same order as an unlocked send: the pick
 * notice, then the moment card, then the text.
 */
public class LockGiftSendCallback implements SendGiftPopup.GiftSendListener {

    public final ChatLockUnlockCallback callback;

    @Override
    public void onConfirm() {
        // Each message is added to the adapter and recorded before it is sent, matching the
        // code-100 path.
        callback.observer.f.messageAdapter.addMessage(callback.msgPick);
        callback.observer.f.recordMessage(callback.msgPick);
        callback.observer.f.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.msgPick, false);

        callback.observer.f.messageAdapter.addMessage(callback.momentAttachmentMessage);
        callback.observer.f.recordMessage(callback.momentAttachmentMessage);
        callback.observer.f.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.momentAttachmentMessage, false);

        callback.observer.f.messageAdapter.addMessage(callback.msg);
        callback.observer.f.recordMessage(callback.msg);
        callback.observer.f.scrollToLatest();
        NIMClient.getService(MsgService.class).sendMessage(callback.msg, false);
    }

    public LockGiftSendCallback(ChatLockUnlockCallback callback) {
        this.callback = callback;
    }
}
