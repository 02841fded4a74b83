/*
 * Reacts to a completed chat-times purchase by running the fragment's message check again, with
 * check parameters rebuilt from the fragment's current state.
 */
package com.galbelix.hizone.nimkit.fragment;

import com.galbelix.hizone.ui.vip.popup.BuyChatTimesPopup;

public class BuyChatTimesCallback implements BuyChatTimesPopup.OnPurchaseListener {

    public final MessageSendObserver observer;

    @Override
    public void onPurchased() {
        observer.fragment.requestMsgCheck(NimMessageFragment.getChatCheckParam(observer.fragment));
    }

    public BuyChatTimesCallback(MessageSendObserver observer) {
        this.observer = observer;
    }
}
