/*
 * A Handler that forwards each message to a Handler.Callback held only through a WeakReference, so
 * once the callback is garbage collected its messages are dropped without error.
 */
package com.galbelix.hizone.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler extends Handler {

    public WeakReference<Callback> callbackRef;

    public WeakCallbackHandler(Callback callback) {
        super();
        callbackRef = new WeakReference<>(callback);
    }

    public WeakCallbackHandler(Callback callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The caller must keep its own strong reference to the callback for delivery to continue.
        if (null != callbackRef && callbackRef.get() != null) {
            callbackRef.get().handleMessage(msg);
        }
    }
}
