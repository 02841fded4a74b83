/*
 * Keeps one process-wide map from string keys to CustomNotification objects, reached through
 * getInstance(), and remembers the key of the latest put until clear() resets it.
 */
package com.galbelix.hizone.model;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.HashMap;

public class MessageInfoHolder {
    private volatile static MessageInfoHolder messageInfoHolder;

    public static MessageInfoHolder getInstance() {
        if (messageInfoHolder == null) {
            // Double-checked creation: the volatile field and the second null check inside the
            // lock mean only one instance is built. The lock object is RegisterInfoHolder.class.
            synchronized (RegisterInfoHolder.class) {
                if (messageInfoHolder == null) {
                    messageInfoHolder = new MessageInfoHolder();
                }
            }
        }
        return messageInfoHolder;
    }

    final HashMap<String, CustomNotification> mMap = new HashMap<>();
    private String key;

    private MessageInfoHolder() {
    }

    public void clear() {
        mMap.clear();
        key = null;
    }

    /**
     * Returns null for an absent key, typed as Object.
     */
    public Object get(String key) {
        return mMap.get(key);
    }

    public void put(String key, CustomNotification value) {
        this.key = key;
        mMap.put(key, value);
    }

    public void showNotifyPop(Context context) {
        if (TextUtils.isEmpty(key)) return;
    }

}
