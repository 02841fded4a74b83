/*
 * Lets the user pick an image and sends it as a custom snap-chat message instead of a normal image
 * message. onClick opens the picker inherited from PickImageAction only for a logged-in user.
 * onPicked wraps the chosen file in a SnapChatAttachment carrying its path, byte size and pixel
 * bounds. It then sends the file with the SDK's history, roaming and self-sync options turned off.
 */
package com.galbelix.hizone.nimkit.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import app.activitystack.ActivityStack;

import java.io.File;

public class SnapChatAction extends PickImageAction {
    public SnapChatAction() {
        super(R.drawable.message_plus_snapchat_selector, R.string.input_panel_snapchat, false);
    }

    @Override
    public void onClick() {
        // A logged-out user goes to the login screen instead, and only if the top activity is a
        // BaseCustomActivity that is still alive.
        if (MyApplication.isLoggedIn()) {
            // The inherited click starts image picking, which later calls back into onPicked with
            // the chosen file.
            super.onClick();
        } else {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity instanceof BaseCustomActivity) {
                BaseCustomActivity baseCustomActivity = (BaseCustomActivity) topActivity;
                if (baseCustomActivity.isActivityAlive()) {
                    Intent intent = new Intent(topActivity, SplashLoginActivity.class);
                    topActivity.startActivity(intent);
                    // Finishing the current screen after starting login takes it off the back
                    // stack, so Back from login does not return to the chat.
                    topActivity.finish();
                }
            }
        }
    }

    @Override
    public void onPicked(File file, boolean enableChange, boolean localEmotion) {
        SnapChatAttachment snapChatAttachment = new SnapChatAttachment();
        snapChatAttachment.setPath(file.getPath());
        snapChatAttachment.setSize(file.length());
        // Only the image bounds are decoded, not the pixels. Index 0 is stored as the width and
        // index 1 as the height.
        int[] size = BitmapDecoder.decodeBound(file);
        snapChatAttachment.setWidth(size[0]);
        snapChatAttachment.setHeight(size[1]);
        CustomMessageConfig config = new CustomMessageConfig();
        // These three flags are set on a fresh config for every message, so each snap-chat message
        // is sent with history, roaming and self-sync off.
        config.enableHistory = false;
        config.enableRoaming = false;
        config.enableSelfSync = false;
        // The panel label string serves as the message's text content, while the attachment
        // carries the image data. The account and session type come from the base action.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), getActivity().getString(R.string.input_panel_snapchat), snapChatAttachment, config);
        sendMessage(message);
    }
}
