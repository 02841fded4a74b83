/*
 * Full-screen popup announcing that another user replied to a message. `showReplay` stores the
 * message, sets "he"/"she" text, loads the sender's avatar from the message's push payload into
 * two images, and shows or hides the close button from a stored setting before showing the popup.
 * A ring sound created per instance plays while the popup window has focus and the app is not in
 * the background or locked; it pauses when focus is lost and is released on dismiss. The reply
 * button and the content area open the chat. The close button's effect depends on the stored
 * `fullScreenReplyCloseActionType` setting, read again at click time.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;

import app.glide.GlideFacade;

import app.chat2.P2pMessageBuilder;

import com.blankj.utilcode.util.SPUtils;

import asset.UrlRouter;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ReplayPopup extends BasePopupWindow {

    public MediaPlayer mediaPlayer;
    public Context mContext;

    @BindView(R.id.iv_pop_replay_title)
    ImageView ivImg;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_pop_replay_close)
    ImageView ivClose;
    @BindView(R.id.tv_pop_replay_desc)
    TextView tvDesc;
    @BindView(R.id.tv_pop_replay_btn)
    TextView tvBtn;

    /**
     * Set by `showReplay`; both click handlers read its session id, so `showReplay` must run
     * before the popup is clicked.
     */
    public IMMessage message;

    public ReplayPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());

        this.mContext = context;
        setBackgroundColor(Color.parseColor("#f2000000"));
        // `MediaPlayer.create` returns an already prepared player, so focus gain can call
        // `start()` on it directly.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.answerring);
    }

    /**
     * @param gender  : 用户的性别
     * @param message : 消息
     */
    public void showReplay(String gender, IMMessage message) {
        this.message = message;
        // `TextUtils.equals` accepts null, so a null gender takes the "she" texts.
        if (TextUtils.equals(gender, "MALE")) {
            tvDesc.setText(getContext().getString(R.string.he_replied_to_you));
            tvBtn.setText(R.string.see_what_he_said);
        } else {
            tvDesc.setText(getContext().getString(R.string.she_replied_to_you));
            tvBtn.setText(R.string.see_what_she_said);
        }

        NimUIKit.getUserInfoProvider().getUserInfo(message.getSessionId());
        Map<String, Object> map = message.getPushPayload();
        if(map != null){
            // The avatar URL comes from the `avatarGif` payload entry; the cast assumes that entry
            // holds a String.
            final String headUrl = (String) map.get("avatarGif");
            if (!TextUtils.isEmpty(headUrl)) {
                String loadUrl = headUrl;
                // Every "_small" in the URL is removed before loading, e.g. "x_small.gif" becomes
                // "x.gif".
                if(loadUrl.contains("_small")){
                    loadUrl = loadUrl.replace("_small","");
                }
                // The same URL is center-cropped into both the title image and the avatar.
                GlideFacade.withContext(mContext)
                        .load(loadUrl)
                        .centerCrop()
                        .into(ivImg);

                GlideFacade.withContext(mContext)
                        .load(loadUrl)
                        .centerCrop()
                        .into(ivAvatar);
            }
        }

        // The setting is 0 when absent; only the value 3 hides the close button.
        int closeType = SPUtils.getInstance().getInt("fullScreenReplyCloseActionType", 0);
        if (closeType == 3) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }

        // The popup is shown last, after all of its views are filled.
        showPopupWindow();
    }

    @OnClick({R.id.tv_pop_replay_btn, R.id.ct_pop_replay_content})
    public void doResponse(View v) {
        // Opens the chat with the message's session id, tagged with the source "QuitChat".
        String titleStr = message.getSessionId();
        new P2pMessageBuilder(mContext, titleStr)
                .withFrom("QuitChat")
                .queryTopInfoNoRequestCode();

        dismiss();
    }

    @OnClick(R.id.iv_pop_replay_close)
    public void closeThis(View v) {
        // Setting 2 behaves like the reply button, 1 opens the chat through `UrlRouter` with -1,
        // and any other value only closes the popup. Value 3 hides this button in `showReplay`.
        int closeType = SPUtils.getInstance().getInt("fullScreenReplyCloseActionType", 0);
        if (closeType == 2) {
            String titleStr = message.getSessionId();
            new P2pMessageBuilder(mContext, titleStr)
                    .withFrom("QuitChat")
                    .queryTopInfoNoRequestCode();

        } else if (closeType == 1) {
            UrlRouter.openChat(mContext, message.getSessionId(), -1);

        }
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_replay_layout);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onDismiss() {
        // Stops and releases the ring after the base dismiss, leaving the field null.
        super.onDismiss();

        // After release the field is null; a later focus loss checks for that, and focus callbacks
        // on an already dismissed popup end up in the catch block only when regaining focus.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onWindowFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Exceptions from the background check or from `start()` are only logged, so
            // `super.onWindowFocusChanged` is still reached.
            try {
                if (!MyApplication.isInBackgroundOrLocked(mContext)) {
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Losing focus pauses playback so the ring does not continue under another window;
            // the paused player stays prepared, so regaining focus starts it again.
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                mediaPlayer.pause();
        }
        // The base class is notified of the focus change in both branches.
        super.onWindowFocusChanged(v, hasFocus);
    }
}
