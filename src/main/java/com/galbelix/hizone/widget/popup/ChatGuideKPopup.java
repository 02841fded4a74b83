/*
 * Shows an incoming-call style guide for one user from a GuideMsgBean: a sharp avatar, a blurred
 * copy of the avatar as backdrop, name and distance, and either accept/refuse icons or a slide
 * toggle. While the window has focus it vibrates in a repeating pattern and, when
 * MyApplication.isInBackgroundOrLocked returns false, loops a ringtone. Losing focus pauses both,
 * and onDismiss stops and releases the player and cancels vibration. Accepting, tapping the card
 * or sliding the toggle to position 1 opens a peer chat tagged with btnFrom and then dismisses.
 * Refusing depends on actionType, and bindLifecycleOwner links the popup to the shared dismiss
 * event.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.slidetogglelib.SlideToggleView;

import app.glide.GlideFacade;
import app.chat2.P2pMessageBuilder;
import jp.wasabeef.glide.transformations.BlurTransformation;

import razerdp.basepopup.BasePopupWindow;

/**
 * 接收消息
 */
public class ChatGuideKPopup extends BasePopupWindow {

    public TextView nameText;
    public ImageView avatar;
    public ImageView backButton;
    public Context context;
    public TextView distanceText;
    public View acceptIcon;
    public TextView acceptText;
    public ConstraintLayout contentLayout;
    public SlideToggleView slideToggle;
    public View refuseIcon;
    public TextView refuseText;
    public TextView title;
    public Vibrator vibrator;
    public MediaPlayer player;
    public CustomTagFlowLayout tagLayout;
    public SharedViewModel sharedViewModel;

    /**
     * The vibrator and player are created before bindData and kept for the popup's life.
     * MediaPlayer.create returns an already prepared player, so onWindowFocusChanged can call
     * start directly.
     */
    public ChatGuideKPopup(Context context, GuideMsgBean guideMsgBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        player = MediaPlayer.create(context, R.raw.chatk);
        bindData(guideMsgBean);
        setBackgroundColor(Color.parseColor("#b3000000"));
    }

    /**
     * 监听关闭事件
     */
    private void onSharedDismissEvent(Boolean dismiss) {
        if (dismiss) {
            dismiss();
        }
    }

    public final void bindData(GuideMsgBean bean) {
        title = findViewById(R.id.tv_pop_chat_k_title);
        avatar = findViewById(R.id.iv_pop_chat_k_head);
        backButton = findViewById(R.id.iv_pop_chat_k_back);
        nameText = findViewById(R.id.tv_pop_chat_k_name);
        distanceText = findViewById(R.id.tv_pop_k_distance);

        acceptIcon = findViewById(R.id.iv_pop_k_accept);
        acceptText = findViewById(R.id.tv_pop_k_accept);
        refuseIcon = findViewById(R.id.iv_pop_k_refuse);
        refuseText = findViewById(R.id.tv_pop_k_refuse);

        contentLayout = findViewById(R.id.ct_pop_chat_k_content);

        slideToggle = findViewById(R.id.slideToggleView);

        // The avatar is cached on disk with every strategy. The blurred backdrop below goes
        // through GlideFacade instead.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(bean.getAvatarGif()).diskCacheStrategy(DiskCacheStrategy.ALL);
        requestBuilder.into(avatar);
        // 背景使用去掉"_small"后的头像并模糊处理
        RequestBuilder<Drawable> bgRequestBuilder = null;
        // replace removes every occurrence of "_small", not only a suffix. For example,
        // ".../p_small.gif" loads ".../p.gif", while a URL without it is used unchanged.
        if (bean.getAvatarGif().contains("_small")) {
            String url = bean.getAvatarGif().replace("_small", "");
            bgRequestBuilder = GlideFacade.withContext(context).load(url).centerCrop();
        } else {
            bgRequestBuilder = GlideFacade.withContext(context).load(bean.getAvatarGif()).centerCrop();
        }
        // BlurTransformation takes radius 25 and sampling 10, applied after centerCrop. The
        // blurred image goes into backButton.
        bgRequestBuilder.transform(new BlurTransformation(25, 10))
                .into(backButton);

        nameText.setText(bean.getNickName());
        distanceText.setText(bean.getDistanceMile());

        acceptIcon.setOnClickListener(view -> onAcceptClick(bean, view));
        contentLayout.setOnClickListener(view -> onContentClick(bean, view));
        // Only a change to position 1 starts the chat and closes the popup. Other positions and
        // slide progress are ignored.
        slideToggle.setSlideToggleListener(new SlideToggleView.SlideToggleListener() {
            @Override
            public void onToggleStateChanged(SlideToggleView view, int position) {
                if (position == 1) {
                    new P2pMessageBuilder(context, bean.getAccountId())
                            .withFrom(bean.getBtnFrom())
                            .queryTopInfoNoRequestCode();
                    dismiss();
                }
            }

            @Override
            public void onSlide(SlideToggleView view, int position, int direction, int movePosition) {

            }
        });
        final int actionType = bean.getActionType();
        // actionType 3 swaps the accept/refuse icons and labels for the slide toggle and allows
        // back press. Every other value shows the icons and blocks back press.
        if (actionType == 3) {
            setBackPressEnable(true);
            refuseIcon.setVisibility(View.GONE);
            acceptIcon.setVisibility(View.GONE);
            refuseText.setVisibility(View.GONE);
            acceptText.setVisibility(View.GONE);
            slideToggle.setVisibility(View.VISIBLE);
        } else {
            setBackPressEnable(false);
            refuseIcon.setVisibility(View.VISIBLE);
            acceptIcon.setVisibility(View.VISIBLE);
            refuseText.setVisibility(View.VISIBLE);
            acceptText.setVisibility(View.VISIBLE);
            slideToggle.setVisibility(View.GONE);
        }

        // actionType is captured once as final, so the refuse handler uses the value read at bind
        // time.
        refuseIcon.setOnClickListener(view -> onRefuseClick(actionType, bean, view));
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * 接听
     */
    private void onAcceptClick(GuideMsgBean bean, View view) {
        new P2pMessageBuilder(context, bean.getAccountId())
                .withFrom(bean.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * 点击弹窗部分
     */
    private void onContentClick(GuideMsgBean bean, View view) {
        new P2pMessageBuilder(context, bean.getAccountId())
                .withFrom(bean.getBtnFrom())
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * 拒绝
     */
    private void onRefuseClick(int actionType, GuideMsgBean bean, View view) {
        // Values 1 and 2 only close the popup. Value 3 first opens the chat tagged with closeFrom,
        // then closes. Any other value leaves the popup open.
        switch (actionType) {
            case 1:
            case 2:
                dismiss();
                break;
            case 3:
                new P2pMessageBuilder(context, bean.getAccountId())
                        .withFrom(bean.getCloseFrom())
                        .queryTopInfoNoRequestCode();
                dismiss();
                break;
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_guide_k_layout);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        player = null;
        vibrator.cancel();
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycle) {
        MyApplication application = (MyApplication) Utils.getApp();
        sharedViewModel = application.getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissEvent().observe(lifecycle, this::onSharedDismissEvent);
        return super.bindLifecycleOwner(lifecycle);
    }

    @Override
    public void onWindowFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            long[] pattern = {1000, 500, 1000, 500}; // 停止 开启 停止 开启
            // Repeat index 0 loops the whole pattern until cancel is called. The cycle is wait
            // 1000 ms, vibrate 500 ms, wait 1000 ms, vibrate 500 ms, then again.
            vibrator.vibrate(pattern, 0);
            // start can throw when the player is in a wrong state. The exception is only printed,
            // so focus handling still reaches the super call.
            try {
                if (!MyApplication.isInBackgroundOrLocked(context)) {
                    // Looping is switched on right after start, so the sound restarts at its end
                    // until it is paused or stopped.
                    player.start();
                    player.setLooping(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // pause() keeps the player prepared, so regaining focus starts the ring again.
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
        // The base focus handling runs after vibration and sound are adjusted, for both gaining
        // and losing focus.
        super.onWindowFocusChanged(v, hasFocus);
    }
}
