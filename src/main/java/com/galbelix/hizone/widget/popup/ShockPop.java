/*
 * Shows a full-window alert that vibrates, loops a ring sound and plays a PAG animation carrying
 * the pop text and two avatars. A tap on the content either opens a peer message flow or sets
 * shared view-model flags. The constructor creates the binding, vibrator, media player and PAG
 * file before setupContent runs, so those fields exist while content is built. It also registers
 * the popup with EventBusHelper, whose listener list isShockPopShowing scans. Gaining window focus
 * starts vibration and sound; losing focus stops both and dismisses, and onDismiss releases the
 * player and unregisters.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopShockLayoutBinding;
import com.galbelix.hizone.model.ShockPopBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;

import app.chat2.P2pMessageBuilder;
import app.common.DisplayUtils;
import app.glide.GlideFacade;
import app.zodiac.ZodiacUtils;

import io.reactivex.rxjava3.subscribers.DefaultSubscriber;

import java.util.List;
import java.util.concurrent.Future;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGText;

import io.reactivex.rxjava3.functions.Function;

import razerdp.basepopup.BasePopupWindow;

import event.EventBusHelper;
import event.PopupListener;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShockPop extends BasePopupWindow implements PopupListener {

    public PopShockLayoutBinding binding;
    public Context context;
    public SharedViewModel sharedViewModel;
    public ShockPopBean popBean;

    public ShockPop(Context context, ShockPopBean popBean) {
        super(context);
        // setContentView has to come first: onCreateContentView assigns binding, and
        // bindClickListeners and setupContent dereference it later in this constructor.
        setContentView(onCreateContentView());
        this.context = context;
        this.popBean = popBean;
        // The view model comes from the application object, so the dismissed and free-gift flags
        // set below are seen by any other screen that reads the same app-level model.
        sharedViewModel = ((MyApplication) context.getApplicationContext()).getAppViewModel(SharedViewModel.class);
        // The vibrator and media player are created only for a non-null context, yet the
        // focus-gain branch of onWindowFocusChanged uses both without checks.
        if (this.context != null) {
            vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            mediaPlayer = MediaPlayer.create(this.context, R.raw.ring);
        }
        // setupContent later edits this file's text layer, and playAvatarAnimation swaps its image
        // layers before handing it to the PAG view.
        animFile = PAGFile.Load(context.getAssets(), "shock_msg_anim.pag");
        setAlignBackground(true);
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        setClipChildren(false);
        // Alpha 00 makes the background fully transparent, so nothing behind the popup is dimmed;
        // with outside dismiss off, only the close icon, a content tap or focus loss ends it.
        setBackgroundColor(Color.parseColor("#00000000"));
        bindClickListeners();
        setupContent();
        // Registration adds this instance to the popup listener list that isShockPopShowing scans;
        // onDismiss removes it again.
        EventBusHelper.register(this);
    }

    /**
     * 执行弹窗关闭逻辑。
     *
     * @param view 被点击的关闭按钮视图
     */
    public final void doClose(View view) {
        // While the club popup is up, the shared flag tells that screen the alert was closed by
        // the user before the window goes away.
        if (ClubPopupWindowNew.isClubActivityShowing()) {
            Log.e("shockpop", "clubshowingshockdismiss");
            sharedViewModel.setShockDismissed(true);
        }
        dismiss();
    }

    /**
     * 处理内容区点击后的跳转或状态更新逻辑。
     *
     * @param view 被点击的内容区视图
     */
    public final void onContentClick(View view) {
        // With no club popup showing, a tap opens a peer message flow to the bean's account with
        // the bean's source tag. Otherwise it only raises two shared flags and leaves the reaction
        // to their observers. Both paths then dismiss.
        if (!ClubPopupWindowNew.isClubActivityShowing()) {
            String accountId = popBean.getAccountId();
            new P2pMessageBuilder(context, accountId)
                    .withFrom(popBean.getMsgTopUserFrom())
                    .queryTopInfoNoRequestCode();
        } else {
            sharedViewModel.setShockDismissed(true);
            sharedViewModel.setFreeGiftClicked(true);
        }
        dismiss();
    }

    /**
     * 绑定点击监听器。
     */
    public final void bindClickListeners() {
        binding.contentLayout.setOnClickListener(this::onContentClick);
        binding.closeIcon.setOnClickListener(this::doClose);
    }

    /**
     * 释放资源并取消监听。
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        // stop() is only called while playing; release() then frees the player, and the field is
        // set to null. A later focus loss checks for that.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        // Cancelling stops the repeating vibration pattern started on focus gain, in case the
        // shake animation has not ended yet.
        vibrator.cancel();
        // After unregistering, isShockPopShowing no longer counts this instance.
        EventBusHelper.unregister(this);
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner owner) {
        return super.bindLifecycleOwner(owner);
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        return super.setBackPressEnable(backPressEnable);
    }

    /**
     * 当窗口焦点发生变化时执行相应的操作。
     *
     * @param v            当前视图
     * @param hasFocus     窗口是否获得焦点
     */
    @Override
    public void onWindowFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Vibrator patterns alternate off and on times in ms: wait 1000, buzz 500, wait 1000,
            // buzz 500. Repeat index 0 loops from the start until cancel is called, which happens
            // at shake end, on focus loss or on dismiss.
            long[] pattern = {1000, 500, 1000, 500};
            vibrator.vibrate(pattern, 0);
            try {
                // Vibration starts in every case, but sound starts only while the app is in the
                // foreground and unlocked; a failing start is caught so the super call still runs.
                if (!MyApplication.isInBackgroundOrLocked(context)) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On focus loss, sound and vibration stop and the popup dismisses, so it never stays
            // open without focus.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
            dismiss();
        }
        super.onWindowFocusChanged(v, hasFocus);
    }

    /**
     * 设置抖动动画
     *
     * @param times 插值器的循环次数
     * @return 返回创建好的动画对象
     */
    public Animation createShakeAnimation(int times) {
        // The target x is 10, and CycleInterpolator outputs values between -1 and 1, so the view
        // swings between -10 and +10 pixels for `times` full cycles within 800 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(times));
        animation.setDuration(800);
        return animation;
    }

    public Vibrator vibrator;
    public Animation shakeAnimation;
    public MediaPlayer mediaPlayer;
    public PAGFile animFile;

    public View onCreateContentView() {
        View anchor = createPopupById(R.layout.pop_shock_layout);
        // The binding wraps the cl_root child of the inflated popup view, not the popup view
        // itself.
        binding = PopShockLayoutBinding.bind(anchor.findViewById(R.id.cl_root));
        return anchor;
    }

    @Override
    public void onPopupMessage(String msg) {

    }

    /**
     * 设置PAG动画、头像加载及抖动动画。
     */
    public void setupContent() {
        // Text layer 1 is touched only when the file has at least two text layers. An empty pop
        // text writes the layer's own text back unchanged.
        if (animFile.numTexts() > 1) {
            PAGText replaceText = animFile.getTextData(1);
            if (replaceText != null && !TextUtils.isEmpty(popBean.getPopText())) {
                replaceText.text = popBean.getPopText();
            }
            animFile.replaceText(1, replaceText);
        }
        // The PAG renderer draws nothing on this host, so the panel's label shows the text too.
        ((TextView) binding.contentLayout.findViewById(R.id.tv_pop_shock_text)).setText(popBean.getPopText());
        // When the bean already carries both bitmaps, the animation plays at once; otherwise both
        // are fetched first.
        if (popBean.getOtherAvatar() != null && popBean.getUserAvatar() != null) {
            playAvatarAnimation();
        } else {
            // 在后台线程加载双方头像，完成或失败后都在主线程播放动画
            Flowable.just(popBean)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ShockPopBean, ShockPopBean>() {
                        @Override
                        public ShockPopBean apply(ShockPopBean bean) throws Throwable {
                            // The avatars are decoded at 80 dp square, for example 240 px on a
                            // density-3 screen.
                            int avatarSize = DisplayUtils.dpToPx(getContext(), 80.0);
                            Future<Bitmap> otherFuture = GlideFacade.withContext(getContext()).asBitmap()
                                    .centerCrop()
                                    .load(bean.getAvatarGif())
                                    .submit(avatarSize, avatarSize);
                            Log.e("TAG", "apply: " + otherFuture);
                            // get() blocks the io thread until Glide finishes; the other user's
                            // image comes from the bean's avatar GIF and the local user's from the
                            // login head.
                            Bitmap otherAvatar = otherFuture.get();
                            bean.setOtherAvatar(otherAvatar);
                            Future<Bitmap> userFuture = GlideFacade.withContext(getContext()).asBitmap()
                                    .centerCrop()
                                    .load(MyApplication.getLoginHead())
                                    .submit(avatarSize, avatarSize);
                            Log.e("TAG", "apply2: " + userFuture);
                            Bitmap userAvatar = userFuture.get();
                            bean.setUserAvatar(userAvatar);
                            return bean;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber<ShockPopBean>() {
                        @Override
                        public void onNext(ShockPopBean shockPopBean) {
                            // Success and error both play the animation on the main thread; after
                            // an error, any avatar left null keeps the PAG file's built-in image.
                            onAvatarsReady(ShockPop.this);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            onAvatarsReady(ShockPop.this);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Enlarges the close icon's touch area by 5 through the shared helper, since the icon
        // itself is small.
        ZodiacUtils.expandTouchArea(binding.closeIcon, 5);
        // Five cycles per 800 ms run, plus five repeats, gives six runs, about 4.8 s of shaking.
        // onAnimationEnd then cancels the vibration, while the sound keeps looping.
        shakeAnimation = createShakeAnimation(5);
        shakeAnimation.setRepeatCount(5);
        // setAnimation only attaches the animation; it starts when the content layout is next
        // drawn.
        binding.contentLayout.setAnimation(shakeAnimation);
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                getVibrator(ShockPop.this).cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void onAvatarsReady(ShockPop shockPop) {
        shockPop.playAvatarAnimation();
    }

    public static Vibrator getVibrator(ShockPop shockPop) {
        return shockPop.vibrator;
    }

    /**
     * True when any registered popup listener is a ShockPop, that is, when an instance has been
     * constructed and not yet dismissed.
     */
    public static boolean isShockPopShowing() {
        boolean isShockPopShowing = false;
        List<PopupListener> list = EventBusHelper.getPopupListeners();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PopupListener popup = list.get(i);
                if (popup instanceof ShockPop) {
                    return true;
                }
            }
        }
        return isShockPopShowing;
    }

    /**
     * 播放头像动画。
     */
    public final void playAvatarAnimation() {
        // Image layer 2 gets the local user's avatar and layer 1 the other user's; a null bitmap
        // leaves that layer as authored.
        if (popBean.getUserAvatar() != null) {
            PAGImage found = PAGImage.FromBitmap(popBean.getUserAvatar());
            animFile.replaceImage(2, found);
        }
        if (popBean.getOtherAvatar() != null) {
            PAGImage found = PAGImage.FromBitmap(popBean.getOtherAvatar());
            animFile.replaceImage(1, found);
        }
        binding.pagAnimation.setComposition(animFile);
        // In libpag a repeat count of 0 makes the composition loop until the view is stopped.
        binding.pagAnimation.setRepeatCount(0);
        binding.pagAnimation.play();
    }
}
