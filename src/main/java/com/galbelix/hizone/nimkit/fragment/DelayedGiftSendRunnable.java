/*
 * Sends the single message held by a GiftLockCallback through the fragment's locked-message path
 * once the posted delay has passed.
 */
package com.galbelix.hizone.nimkit.fragment;

public class DelayedGiftSendRunnable implements Runnable {

    public final GiftLockCallback callback;

    @Override
    public void run() {
        NimMessageFragment.sendLockedMessage(callback.fragment, callback.message, callback.bean);
    }

    public DelayedGiftSendRunnable(GiftLockCallback callback) {
        this.callback = callback;
    }
}
