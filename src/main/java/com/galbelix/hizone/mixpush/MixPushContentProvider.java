package com.galbelix.hizone.mixpush;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Adds a push text chosen by the app (MessageHelper.sendMixPushContent) to the payload of the
 * messages that follow.
 */
public class MixPushContentProvider extends AppPushContentProvider {
    public String pushContent;

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public String getPushContent(IMMessage message) {
        // The text stays for every later message until replaced. Null or empty falls back to the
        // parent's null.
        return TextUtils.isEmpty(pushContent) ? super.getPushContent(message) : pushContent;
    }
}
