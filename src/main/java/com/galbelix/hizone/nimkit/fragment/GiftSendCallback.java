/*
 * Sends the message held by a GiftLockCallback through the fragment's locked-message path when the
 * user confirms a gift, the same call DelayedGiftSendRunnable makes.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.galbelix.hizone.widget.popup.SendGiftPopup;

public class GiftSendCallback implements SendGiftPopup.GiftSendListener {

    public final GiftLockCallback callback;

    @Override
    public void onConfirm() {
        NimMessageFragment.sendLockedMessage(callback.fragment, callback.message, callback.bean);
    }

    public GiftSendCallback(GiftLockCallback callback) {
        this.callback = callback;
    }
}
