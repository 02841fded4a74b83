/*
 * Lock popup listener that holds one message together with the check result bean. Closing the
 * popup opens a gift popup whose confirmation sends the message via GiftSendCallback. Unlocking
 * posts DelayedGiftSendRunnable on the message list to send it after 500 ms. Both paths end in
 * NimMessageFragment.sendLockedMessage with the same message and bean.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.model.CheckMsgResBean;
import com.galbelix.hizone.widget.popup.ChatLockPopup;
import com.galbelix.hizone.widget.popup.SendGiftPopup;

public class GiftLockCallback implements ChatLockPopup.ChatLockListener {

    public final NimMessageFragment fragment;
    public final IMMessage message;
    public final CheckMsgResBean bean;

    @Override
    public void onClosed() {
        SendGiftPopup giftPopup = new SendGiftPopup(fragment.getActivity(),
            fragment.targetAccountId);
        giftPopup.showPopupWindow();
        giftPopup.listener = new GiftSendCallback(this);
    }

    @Override
    public void onUnlocked() {
        fragment.rlvMsgList.postDelayed(new DelayedGiftSendRunnable(this), 500);
    }

    public GiftLockCallback(NimMessageFragment fragment, IMMessage message, CheckMsgResBean bean) {
        this.fragment = fragment;
        this.message = message;
        this.bean = bean;
    }
}
