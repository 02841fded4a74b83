/*
 * Holds the three messages prepared for a chat started from a moment (the pick notice, the moment
 * card and the text) while a chat lock popup is open. Closing the popup opens a gift popup whose
 * confirmation sends them via LockGiftSendCallback. Unlocking sends them via
 * DelayedLockSendRunnable, posted on the message list to run after 500 ms.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.widget.popup.ChatLockPopup;
import com.galbelix.hizone.widget.popup.SendGiftPopup;

public class ChatLockUnlockCallback implements ChatLockPopup.ChatLockListener {

    public final MessageSendObserver observer;
    public final IMMessage msgPick;
    public final IMMessage momentAttachmentMessage;
    public final IMMessage msg;

    @Override
    public void onClosed() {
        SendGiftPopup giftPopup = new SendGiftPopup(observer.fragment.getActivity(), observer.fragment.targetAccountId);
        giftPopup.showPopupWindow();
        giftPopup.listener = new LockGiftSendCallback(this);
    }

    @Override
    public void onUnlocked() {
        observer.fragment.rlvMsgList.postDelayed(new DelayedLockSendRunnable(this), 500);
    }

    public ChatLockUnlockCallback(MessageSendObserver observer, IMMessage msgPick, IMMessage momentAttachmentMessage, IMMessage msg) {
        this.observer = observer;
        this.msgPick = msgPick;
        this.momentAttachmentMessage = momentAttachmentMessage;
        this.msg = msg;
    }
}
