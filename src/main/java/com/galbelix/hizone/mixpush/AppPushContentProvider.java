package com.galbelix.hizone.mixpush;

import com.netease.nim.uikit.listener.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Push payload of outgoing messages: the device push token and the sender, so that a tap on the
 * push opens the chat with the sender (read back in SplashActivity.parseFCMNotifyIntent).
 */
public class AppPushContentProvider implements CustomPushContentProvider {
    public String token;

    public void updateToken(String token) {
        this.token = token;
    }

    @Override
    public String getPushContent(IMMessage message) {
        // null means no custom push text; MixPushContentProvider supplies one.
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        Map<String, Object> payload = new HashMap<>();
        // Never returns null; a null message gives an empty payload.
        if (message == null) {
            return payload;
        }
        String gotoUrl = "sjapp://chat.p2p.html?accountId=" + message.getFromAccount();
        payload.put("fcmField", "{\"gotoUrl\":\"" + gotoUrl + "\"}");
        // The token is left out until updateToken has set it.
        if (token != null) {
            payload.put("token", token);
        }
        return payload;
    }
}
