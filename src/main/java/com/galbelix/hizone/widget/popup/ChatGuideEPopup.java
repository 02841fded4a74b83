/*
 * Shows a full-screen invitation card for one user from a GuideMsgBean, with an avatar, a wave
 * animation, name, distance, reason text and a looping ring sound. Tapping the card or its button
 * opens a one-to-one chat. The constructor creates the MediaPlayer and then bindView fills the
 * views and starts the wave. The ring starts when the window gains focus, pauses when focus is
 * lost, and is stopped and released in onDismiss. The chat and close handlers build a
 * P2pMessageBuilder for the guide's account with different from values, then dismiss.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.WaveView;

import app.glide.GlideFacade;
import app.chat2.P2pMessageBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideEPopup extends BasePopupWindow {
    public Context context;
    public GuideMsgBean guideMsg;
    public WaveView waveView;
    public SharedViewModel sharedViewModel;
    public Drawable verifyBadge;

    /**
     * Created in the constructor and released and set to null in onDismiss.
     */
    public MediaPlayer ringPlayer;

    public ChatGuideEPopup(Context context, GuideMsgBean guideMsg) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.guideMsg = guideMsg;
        // The player is created before bindView so that it exists by the time the window first
        // gains focus.
        ringPlayer = MediaPlayer.create(context, R.raw.ring);

        bindView();
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    // 返回键不dismiss
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissPopupEvent().observe(lifecycleOwner, this::dismissOnResult);
        return super.bindLifecycleOwner(lifecycleOwner);
    }

    private void dismissOnResult(Boolean result) {
        if (result) dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_chat_guide_e_layout);
    }

    public final void bindView() {
        ImageView closeView = findViewById(R.id.iv_popup_chat_guide_d_close);
        TextView onlineTv = findViewById(R.id.tv_pop_chat_guide_e_onlinestate);
        CircleImageView avatarView = findViewById(R.id.iv_pop_chat_guide_e_head);
        waveView = findViewById(R.id.wave_pop_chat_guide_e_head);
        TextView nameTv = findViewById(R.id.tv_pop_chat_guide_e_name);
        TextView distanceTv = findViewById(R.id.tv_pop_chat_guide_e_distance);
        TextView desTv = findViewById(R.id.tv_pop_chat_guide_e_des);
        RelativeLayout toChatRl = findViewById(R.id.rl_pop_guide_e_btn);
        TextView toChatTv = findViewById(R.id.tv_pop_chat_guide_e_btn);
        ConstraintLayout rootView = findViewById(R.id.ct_pop_chat_guide_e_content);

        String activeEffectiveTime = guideMsg.getActiveTime();
        // The online label is shown only when the active-time text equals the localized "online"
        // string.
        if (TextUtils.equals(context.getString(R.string.online), activeEffectiveTime)) {
            onlineTv.setVisibility(View.VISIBLE);
        } else {
            onlineTv.setVisibility(View.GONE);
        }
        GlideFacade.withContext(context)
                .load(guideMsg.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(avatarView);
        nameTv.setText(guideMsg.getNickName());
        if (TextUtils.equals("PASS", guideMsg.getRealPersonAuthStatus())) {
            Drawable verifyBadge = context.getResources().getDrawable(R.mipmap.icon_real_verify_small);
            // setCompoundDrawables draws nothing without bounds, so the badge is sized to its
            // minimum width and height and placed to the right of the name.
            verifyBadge.setBounds(0, 0, verifyBadge.getMinimumWidth(), verifyBadge.getMinimumHeight());
            nameTv.setCompoundDrawables(null, null, verifyBadge, null);
            nameTv.setCompoundDrawablePadding(5);
        }
        distanceTv.setText(guideMsg.getDistanceMile());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#EE4C4A"));
        // The reason text is styled through MyApplication.buildStyledText with a red foreground
        // span.
        desTv.setText(MyApplication.buildStyledText(guideMsg.getReason(), redSpan));
        String sex = guideMsg.getSex();
        // The button text is replaced only when sex is "1" or "2". For any other value the
        // layout's default text stays.
        if (TextUtils.equals(sex, "2") || TextUtils.equals(sex, "1")) {
            toChatTv.setText(guideMsg.getBtnName());
        }
        // The wave runs from here until onDismiss stops it.
        waveView.start();

        int actionType = guideMsg.getActionType();
        // Action type 1 shows the close button and passes false to setBackPressEnable. Any other
        // type hides the button and passes true.
        if (actionType == 1) {
            closeView.setVisibility(View.VISIBLE);
            setBackPressEnable(false);
        } else {
            closeView.setVisibility(View.GONE);
            setBackPressEnable(true);
        }
        closeView.setOnClickListener(v -> handleCloseClick(actionType, v));
        toChatRl.setOnClickListener(this::onAvatarClick);
        rootView.setOnClickListener(this::onContentClick);
    }

    /**
     * Types 1 and 2 only dismiss. Type 3 first opens the chat with getCloseFrom() as the source,
     * and any other value does nothing.
     */
    private void handleCloseClick(int actionType, View v) {
        switch (actionType) {
            case 1:
            case 2: {
                dismiss();
                break;
            }
            case 3: {
                String accountId = guideMsg.getAccountId();
                new P2pMessageBuilder(context, accountId)
                        .withFrom(guideMsg.getCloseFrom())
                        .queryTopInfoNoRequestCode();
                dismiss();
                break;
            }
        }
    }

    /**
     * The chat button and the content area behave the same way: they open the chat tagged with
     * getBtnFrom(), then dismiss.
     */
    private void onAvatarClick(View v) {
        String accountId = guideMsg.getAccountId();
        new P2pMessageBuilder(context, accountId)
                .withFrom(guideMsg.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    private void onContentClick(View v) {
        String accountId = guideMsg.getAccountId();
        new P2pMessageBuilder(context, accountId)
                .withFrom(guideMsg.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * Stops the wave, stops the ring if it is playing, then releases the player.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        waveView.stop();

        // 停止铃声
        if (ringPlayer.isPlaying()) {
            ringPlayer.stop();
        }
        // ringPlayer is null after this; a later focus loss checks for that.
        ringPlayer.release();
        ringPlayer = null;
    }

    @Override
    public void onWindowFocusChanged(View focusView, boolean hasFocus) {
        // The ring starts only when the app is not in the background or locked. Looping is set
        // right after start, so the ring repeats until it is paused or stopped.
        if (hasFocus) {
            try {
                if (!MyApplication.isInBackgroundOrLocked(context)) {
                    //开始播放
                    ringPlayer.start();
                    ringPlayer.setLooping(true);
                }
            } catch (Exception e) {
                // Any exception from starting the ring is logged, and the popup stays open without
                // sound.
                e.printStackTrace();
            }
        } else {
            //弹窗失去焦点, 停止铃声播放
            if (ringPlayer != null && ringPlayer.isPlaying()) {
                // pause() keeps the player prepared, so start() resumes the ring when focus
                // returns.
                ringPlayer.pause();
            }
        }
        super.onWindowFocusChanged(focusView, hasFocus);
    }
}
