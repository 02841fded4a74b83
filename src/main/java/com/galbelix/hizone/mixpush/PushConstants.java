package com.galbelix.hizone.mixpush;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.splash.activity.SplashActivity;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Push state shared by the app: the account the pushes belong to, the chat session now open
 * (its messages raise no notification), whether the splash is showing, and the default
 * status-bar notification config.
 */
public class PushConstants {
    public static String SESSION_ID;
    public static String account;
    /**
     * volatile because it is read and written across threads.
     */
    public static volatile boolean splashActive = false;
    /**
     * One shared instance, so a change to it affects every SDKOptions built from it.
     */
    public static final StatusBarNotificationConfig notificationConfig = new StatusBarNotificationConfig();

    static {
        // Runs on first use of the class, so the config is complete before getSdkOptions reads it.
        notificationConfig.notificationEntrance = SplashActivity.class;
        notificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        // Opaque green LED, on for 1000 ms and off for 1500 ms.
        notificationConfig.ledARGB = 0xFF00FF00;
        notificationConfig.ledOnMs = 1000;
        notificationConfig.ledOffMs = 1500;
    }

    public static void setAccount(String accountId) {
        account = accountId;
    }

    public static String getAccount() {
        return account;
    }
}
