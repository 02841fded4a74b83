/*
 * Starts video authentication through the chat fragment it was built with, but only for a
 * logged-in user. When the user is logged out, it opens the login screen over the top activity,
 * the same way SnapChatAction does.
 */
package com.galbelix.hizone.nimkit.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;

import app.activitystack.ActivityStack;

public class VideoAuthAction extends BaseAction {
    /**
     * Any Fragment can be passed in, but only a NimMessageFragment ever gets a call from onClick.
     */
    private Fragment fragment;

    public VideoAuthAction(Fragment fragment) {
        super(R.mipmap.message_plus_video_normal, R.string.video_authen);
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        if (MyApplication.isLoggedIn()) {
            // For any other fragment type a logged-in click does nothing at all.
            if(fragment instanceof NimMessageFragment) {
                ((NimMessageFragment) fragment).startVideoAuth();
            }
        } else {
            // Same logged-out handling as SnapChatAction: the login screen opens only if the top
            // activity is still alive.
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity instanceof BaseCustomActivity) {
                BaseCustomActivity baseCustomActivity = (BaseCustomActivity) topActivity;
                if (baseCustomActivity.isActivityAlive()) {
                    Intent intent = new Intent(topActivity, SplashLoginActivity.class);
                    topActivity.startActivity(intent);
                    // Finishing the top activity after starting login removes it from the back
                    // stack, so Back from login does not lead back to it.
                    topActivity.finish();
                }
            }
        }
    }
}
