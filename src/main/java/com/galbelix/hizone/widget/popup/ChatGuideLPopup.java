/*
 * Shows a chat-invite popup for the single person in a GuideMsgBean, and draws attention to it
 * with a pulsing background, a shake, vibration and a looping ring. The constructor builds the
 * view binding, handler, vibrator and player, then calls bindData, which fills the views and sends
 * the first pulse message. handleMessage and pulseBackground then form a 100 ms loop that only
 * onDismiss stops. Window focus starts or pauses the vibration and ring, and dismissal releases
 * them. Content taps open a chat; the close icon acts by actionType, and a shared dismiss event
 * closes it once bindLifecycleOwner has been called.
 */
package com.galbelix.hizone.widget.popup;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopChatGuideLLayoutBinding;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import app.glide.GlideFacade;

import app.chat2.P2pMessageBuilder;

import app.common.DisplayUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideLPopup extends BasePopupWindow implements Handler.Callback{
    /**
     * Set only in bindLifecycleOwner, so it stays null until a caller binds a lifecycle owner.
     */
    public SharedViewModel sharedViewModel;
    public Context context;
    public PopChatGuideLLayoutBinding binding;
    public Animation shakeAnimation;
    public Handler handler;
    public MediaPlayer mediaPlayer;
    public final GuideMsgBean bean;
    /**
     * Direction of the next pulse step. It starts true, so the first tick shrinks the gradient.
     */
    public boolean isShrinking = true;
    public Vibrator vibrator;
    public ChatGuideLPopup(Context context, GuideMsgBean bean) {
        super(context);
        // Must run first, because onCreateContentView assigns binding, which initClickListeners
        // and bindData both use.
        setContentView(onCreateContentView());
        this.context = context;
        this.bean = bean;
        // Created before bindData, which sends the first pulse message through it. Messages are
        // handled on the main thread, where view updates are allowed.
        handler = new Handler(Looper.getMainLooper(), this);
        // 初始化振动器
        vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
        mediaPlayer = MediaPlayer.create(this.context, R.raw.ring);
        setAlignBackground(true);
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        setClipChildren(false);
        setBackgroundColor(Color.parseColor("#00000000"));
        initClickListeners();
        bindData(bean);
    }

    /**
     * Returns true when this app's process is listed with an importance other than foreground or
     * visible, or when the keyguard restricts input. Returns false if no listed process has this
     * package's name.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                boolean isBackground = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                boolean isLocked = keyguardManager.inKeyguardRestrictedInputMode();
                return isBackground || isLocked;
            }
        }
        return false;
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        // Delegates unchanged; bindData calls it with false for actionType 1 and true otherwise.
        return super.setBackPressEnable(backPressEnable);
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every popup that is bound looks up the same application-scoped SharedViewModel. The
        // observer lives only as long as the given owner's lifecycle, and a true value dismisses
        // this popup.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissPopupEvent().observe(lifecycleOwner, this::dismissOnSharedEvent);
        return super.bindLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onBackPressed() {
        // Reports the back press as handled without calling dismiss, so the back key does not
        // close the popup through this method.
        return true;
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pop_chat_guide_l_layout);
        // The binding is attached to the cl_root view inside the inflated layout, while the full
        // root is what the popup displays.
        binding = PopChatGuideLLayoutBinding.bind(root.findViewById(R.id.cl_root));
        return root;
    }

    @Override
    public void onDismiss() {
        // Pulse messages are removed first so pulseBackground no longer runs against this popup.
        // After release the player is nulled; a later focus loss checks for that.
        super.onDismiss();
        if(handler != null){
            handler.removeMessages(0);
        }
        //释放ring
        if(mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        vibrator.cancel();
    }

    @Override
    public void onWindowFocusChanged(View focusedView, boolean hasFocus) {
        // The vibration restarts on every focus gain. The ring plays only when MyApplication
        // reports the app as neither in the background nor locked.
        if(hasFocus){
            long[] pattern = {1000, 500, 1000, 500}; // 等待1000毫秒，震动500毫秒，等待1000毫秒，震动500毫秒，循环
            // 开始振动
            vibrator.vibrate(pattern, 0);
            try{
                if(!MyApplication.isInBackgroundOrLocked(context)){
                    // Any exception from starting the player is printed and swallowed, so the
                    // vibration still runs.
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            // pause() keeps the player prepared, so regaining focus starts the ring again.
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
            if(vibrator != null){
                vibrator.cancel();
            }
        }
        super.onWindowFocusChanged(focusedView, hasFocus);
    }

    /**
     * Moves the view from 0 to 10 px along X. CycleInterpolator(repeatCount) turns that into
     * repeatCount sine swings inside the 800 ms; for example, 5 gives one swing every 160 ms.
     */
    public Animation createShakeAnimation(int repeatCount) {
        // 创建一个平移动画来模拟震动
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        // 使用CycleInterpolator增强震动效果
        shake.setInterpolator(new CycleInterpolator(repeatCount));
        shake.setDuration(800); // 每次震动的时间（毫秒）
        return shake;
    }

    /**
     * Runs once per 100 ms handler tick. The radius is read back from the drawable each time, so
     * the drawable holds the size and isShrinking holds only the direction. Nothing changes unless
     * the background is a LayerDrawable whose layer at index 1 is a GradientDrawable.
     */
    public final void pulseBackground() {
        // 设置渐变的范围和速度
        int maxRadius = DisplayUtils.dpToPx(getContext(), 180.0);
        int minRadius = DisplayUtils.dpToPx(getContext(), 20.0); // 设置最小渐变半径
        // Step in pixels per tick. For example, a radius of 75 that is shrinking with a minRadius
        // of 60 becomes 55, is clamped to 60, and flips to growing on the same tick.
        int step = 20; // 渐变的步长
        // backgroundView 的背景包含渐变层
        Drawable background = binding.backgroundView.getBackground();
        if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) background;
            // 渐变层是 LayerDrawable 的第二层
            if (layerDrawable.getNumberOfLayers() > 1) {
                Drawable gradientLayer = layerDrawable.getDrawable(1); // 获取渐变所在层
                if (gradientLayer instanceof GradientDrawable) {
                    GradientDrawable gradient = (GradientDrawable) gradientLayer;
                    float currentRadius = gradient.getGradientRadius();
                    // 根据当前状态更新渐变半径
                    if (isShrinking) {
                        currentRadius -= step;
                        if (currentRadius <= minRadius) {
                            currentRadius = minRadius;
                            isShrinking = false; // 转变为放大状态
                        }
                    } else {
                        currentRadius += step;
                        if (currentRadius >= maxRadius) {
                            currentRadius = maxRadius;
                            isShrinking = true; // 转变为缩小状态
                        }
                    }
                    // 更新渐变半径
                    gradient.setGradientRadius(currentRadius);
                }
            }
        }
    }

    public final void initClickListeners() {
        // Both the button and the whole content area lead to the same chat action.
        binding.closeIcon.setOnClickListener(this::doClose);
        binding.buttonText.setOnClickListener(this::onContentClick);
        binding.contentLayout.setOnClickListener(this::onContentClick);
    }

    public void bindData(GuideMsgBean guideChat){
        // The avatar is loaded with every disk cache strategy, so it can be reused on later
        // displays.
        GlideFacade.withContext(context)
                .load(guideChat.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.headImage);
        if(guideChat.isRealPersonAuth()){
            binding.verifyStateIcon.setVisibility(View.VISIBLE);
            binding.verifyStateIcon.setImageResource(R.mipmap.icon_real_verify_small);
        }else{
            binding.verifyStateIcon.setVisibility(View.GONE);
        }
        // 活跃状态
        String activeTime = guideChat.getActiveTime();
        // The online dot depends on activeTime matching the localized "online" string exactly. Any
        // other value, including null, hides it.
        if (TextUtils.equals(context.getString(R.string.online), activeTime)) {
            binding.onlineStateIcon.setVisibility(View.VISIBLE);
        } else {
            binding.onlineStateIcon.setVisibility(View.GONE);
        }
        // For example, age 25 with distance "3 mi" shows "25 y.o. | 3 mi", and an empty distance
        // shows "25 y.o.".
        if (TextUtils.isEmpty(guideChat.getDistanceMile())) {
            binding.ageText.setText(guideChat.getAge() + " y.o.");
        } else {
            binding.ageText.setText(guideChat.getAge() + " y.o. | " + guideChat.getDistanceMile());
        }
        binding.contentText.setText(guideChat.getNickName());
        // Falls back to the localized default label when the bean gives no button name.
        if(TextUtils.isEmpty(guideChat.getBtnName())){
            binding.buttonText.setText(context.getString(R.string.chat_immediate));
        }else{
            binding.buttonText.setText(guideChat.getBtnName());
        }
        shakeAnimation = createShakeAnimation(5);
        // Five repeats make the 800 ms shake run six times in total.
        shakeAnimation.setRepeatCount(5);
        binding.contentLayout.setAnimation(shakeAnimation);
        // Only actionType 1 shows the close icon and disables back-press; any other value hides
        // the icon.
        if(guideChat.getActionType() == 1){
            binding.closeIcon.setVisibility(View.VISIBLE);
            setBackPressEnable(false);
        }else{
            binding.closeIcon.setVisibility(View.GONE);
            setBackPressEnable(true);
        }
        // Starts the pulse loop; handleMessage reposts every later tick.
        handler.sendEmptyMessage(0);
    }

    private void dismissOnSharedEvent(Boolean isDismiss) {
        if(isDismiss){
            dismiss();
        }
    }
    public final void onContentClick(View view) {
        // Opens a person-to-person chat with this account, passing btnFrom as the entry source,
        // then closes the popup.
        new P2pMessageBuilder(context, bean.getAccountId()).withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
        dismiss();
    }
    public final void doClose(View view) {
        // actionType 1 or 2 only closes the popup. actionType 3 also opens the chat, tagged with
        // closeFrom instead of btnFrom. Other values do nothing, although bindData shows the icon
        // only for 1.
        if(bean != null){
            int actionType = bean.getActionType();
            if(actionType == 1 || actionType == 2){
                dismiss();
            }else if(actionType == 3){
                // 关闭按钮链路入口 from
                new P2pMessageBuilder(context, bean.getAccountId()).withFrom(bean.getCloseFrom()).queryTopInfoNoRequestCode();
                dismiss();
            }
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what){
            case 0:{
                pulseBackground(); // 更新背景
                // Each tick schedules the next, so the loop runs until onDismiss removes what=0
                // messages. Returning false leaves the message to other handling.
                handler.sendEmptyMessageDelayed(0, 100);
            }
            default:
                break;
        }
        return false;
    }
}
