package com.galbelix.hizone.mixpush;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.galbelix.hizone.ui.splash.activity.SplashActivity;

import java.util.Map;

/**
 * A tap on a third-party push opens the splash, which routes the gotoUrl of the payload (or the one
 * nested in its fcmField, as AppPushContentProvider sends it).
 */
public class MixPushMessageHandler implements com.netease.nimlib.sdk.mixpush.MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (payload != null && payload.containsKey("gotoUrl")) {
            intent.putExtra("gotoUrl", payload.get("gotoUrl"));
        } else if (payload != null && payload.containsKey("fcmField")) {
            Map<String, String> fcmField = JSON.parseObject(payload.get("fcmField"), Map.class);
            if (fcmField != null) {
                intent.putExtra("gotoUrl", fcmField.get("gotoUrl"));
            }
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
