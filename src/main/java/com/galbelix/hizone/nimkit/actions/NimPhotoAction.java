/*
 * Chat-panel action that takes photos with the camera and sends each result as an image message.
 * For a logged-in user, a click launches the picker in camera, image-only, multi-select mode with
 * up to 9 selections; otherwise it sends the user to the login screen. onPicked ignores the video
 * and snap-chat flags and always builds a plain image message.
 */
package com.galbelix.hizone.nimkit.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.picker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.picker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.picker.option.ImagePickerOption;
import com.netease.nim.uikit.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import app.activitystack.ActivityStack;

import java.io.File;

public class NimPhotoAction extends PickImageAction {

    public NimPhotoAction() {
        super(R.drawable.nim_message_plus_video_selector, R.string.input_panel_take, false);
    }

    @Override
    public void onClick() {
        // Only logged-in users reach the camera; the else branch handles guests.
        if (MyApplication.isLoggedIn()) {
            int requestCode = makeRequestCode(4);
            ImagePickerLauncher.takePhoto(getActivity(), requestCode, DefaultImagePickerOption.getInstance()
                    .setShowCamera(true)
                    .setPickType(ImagePickerOption.PickType.Image)
                    .setMultiMode(true)
                    .setSelectMax(9), getTitleId());

        } else {
            //未登录时跳转登录页
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // The login redirect happens only when the top activity is a BaseCustomActivity that
            // is still alive. Otherwise the click does nothing.
            if (activity instanceof BaseCustomActivity && ((BaseCustomActivity) activity).isActivityAlive()) {
                // The top activity is finished after login starts, so going back from login does
                // not return to it.
                activity.startActivity(new Intent(activity, SplashLoginActivity.class));
                activity.finish();
            }
        }
    }

    @Override
    public void onPicked(File file, boolean isVideo, boolean isSnapChat) {
        // The file name becomes the message's display name, and the push text is the localized
        // picture string.
        IMMessage message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        message.setPushContent(getActivity().getString(R.string.picture));
        sendMessage(message);
    }
}
