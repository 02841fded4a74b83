// Stands in for the NetEase IM SDK (in-memory replacement, see README).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIM.INSTANCE.init(context, info, options);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (!clazz.isInstance(LocalIM.INSTANCE)) {
            throw new IllegalArgumentException("no service " + clazz.getName());
        }
        return (T) LocalIM.INSTANCE;
    }

    public static void toggleNotification(boolean on) {
        LocalIM.INSTANCE.notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        LocalIM.INSTANCE.notificationConfig = config;
    }
}
