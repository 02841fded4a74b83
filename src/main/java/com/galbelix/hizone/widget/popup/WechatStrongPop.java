/*
 * Shows an incoming IM message as a full-window alert: the sender's avatar from the message's push
 * payload, a pulsing wave behind it and a shaking content panel, while the device vibrates and a
 * ringtone loops unless MyApplication.isInBackgroundOrLocked reports true. Sound and vibration
 * follow window focus, starting when the popup gains it and pausing when it loses it, and
 * onDismiss stops everything and releases the player. The instance registers with EventBusHelper
 * on construction and unregisters on dismiss, and isAnyShowing reads that registration. Either
 * button dismisses the popup after acting on the club screen or on the message's session id.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat2.P2pMessageBuilder;
import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import event.EventBusHelper;
import event.PopupListener;

import razerdp.basepopup.BasePopupWindow;

public class WechatStrongPop extends BasePopupWindow implements PopupListener {

    @BindView(R.id.iv_pop_shtrong_close)
    ImageView ivClose;
    @BindView(R.id.iv_pop_shtrong_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_pop_shtrong_verify_state)
    ImageView ivVerifyState;
    @BindView(R.id.wave_pop_shtrong_head)
    WaveView waveHead;
    @BindView(R.id.tv_pop_shtrong_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_shtrong_btn)
    TextView tvBtn;
    @BindView(R.id.ctl_pop_shtrong_content)
    ConstraintLayout ctlContent;

    /**
     * The message that opened the popup; onButtonClick reads its session id.
     */
    public final IMMessage message;
    public Vibrator vibrator;
    /**
     * Created once per popup from the ring resource; onDismiss releases it and sets it to null, so
     * it is not reused after dismissal.
     */
    public MediaPlayer mediaPlayer;
    public Context context;
    public Animation shakeAnimation;

    public WechatStrongPop(Context context, IMMessage message) {
        super(context);
        // The content view must be set, and the ButterKnife binding done in onCreateContentView,
        // before showMessage touches ivHead, waveHead and ctlContent.
        setContentView(onCreateContentView());
        // Assigned before showMessage, whose Glide request is built from this field.
        this.context = context;
        this.message = message;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mediaPlayer = MediaPlayer.create(this.context, R.raw.ring);

        setAlignBackground(true);
        // Touches outside neither pass through nor dismiss; closing is left to the buttons and to
        // dismiss().
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        setClipChildren(false);
        // Alpha 00 makes the background fully transparent, so only the popup's own layout is drawn
        // over the screen below.
        setBackgroundColor(Color.parseColor("#00000000"));

        showMessage(message);
        EventBusHelper.register(this);
    }


    /**
     * Scans EventBusHelper's popup listeners for any WechatStrongPop; instances register in the
     * constructor and unregister in onDismiss.
     */
    public static boolean isAnyShowing() {
        List<PopupListener> list = EventBusHelper.getPopupListeners();
        if (list.isEmpty()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            PopupListener p = list.get(i);
            if (p instanceof WechatStrongPop) {
                return true;
            }
        }
        return false;
    }

    public void showMessage(IMMessage msg) {
        // Without a push payload the avatar is not loaded, but the wave and the shake still start.
        Map<String, Object> payloadMap = msg.getPushPayload();
        if (payloadMap != null) {
            String imgs = (String) payloadMap.get("avatarGif");
            // The flag reads false when it was never stored, and then the avatar request is passed
            // through PageRangeUtil.applyRange before loading.
            boolean chatRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
            RequestBuilder<Drawable> requestBuilder = GlideFacade
                    .withContext(context)
                    .load(imgs)
                    .centerCrop();
            if (!chatRight) {
                requestBuilder = PageRangeUtil.applyRange(25, 1, requestBuilder);
            }
            requestBuilder.into(ivHead);
        }
        waveHead.start();
        // Five cycles in each 800 ms run, repeated five more times, so the panel shakes six runs
        // in a row, 4.8 s in all.
        shakeAnimation = createShakeAnimation(5);
        shakeAnimation.setRepeatCount(5);
        ctlContent.setAnimation(shakeAnimation);
    }

    @OnClick(R.id.iv_pop_shtrong_close)
    public void doClose(View view) {
        // When the club screen is showing, its carousel and recent messages are refreshed before
        // the popup closes.
        if (ClubPopupWindowNew.isClubActivityShowing()) {
            Log.e("shockpop", "clubshowingshockdismiss");
            ClubPopupWindowNew.initCarouselPopup();
            ClubPopupWindowNew.loadRecentMessages();
        }
        dismiss();
    }

    @OnClick(R.id.tv_pop_shtrong_btn)
    public void onButtonClick(View view) {
        // Outside the club screen the button builds a P2pMessageBuilder for the message's session
        // id; inside it, the club screen is refreshed as in doClose. Both paths end in dismiss,
        // which runs the onDismiss cleanup.
        if (!ClubPopupWindowNew.isClubActivityShowing()) {
            String accountId = message.getSessionId();
            new P2pMessageBuilder(context, accountId).queryTopInfoNoRequestCode();
        } else {
            ClubPopupWindowNew.initCarouselPopup();
            ClubPopupWindowNew.loadRecentMessages();
        }
        dismiss();
    }

    /**
     * The handler is empty; registration as a PopupListener still makes the instance visible to
     * isAnyShowing.
     */
    @Override
    public void onPopupMessage(String multicastId) {

    }

    /**
     * CycleInterpolator swings the 0 to 10 px shift through a full sine, so the view moves between
     * -10 and +10 px, frequency times in 800 ms; with 5, one back-and-forth takes 160 ms.
     */
    public Animation createShakeAnimation(int frequency) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(frequency));
        shake.setDuration(800);
        return shake;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_strong_wechat_layout);
        // Runs from the constructor's setContentView call, so the @BindView fields are set before
        // the constructor's next lines.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Stops every effect started in onWindowFocusChanged and releases the player. mediaPlayer is
     * set to null afterwards; a later focus loss checks for that.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        waveHead.stop();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        mediaPlayer = null;
        EventBusHelper.unregister(this);
        vibrator.cancel();
    }

    @Override
    public void onWindowFocusChanged(View w, boolean hasWindowFocus) {
        Log.e("Replay", "hasWindowFocus==" + hasWindowFocus);
        if (hasWindowFocus) {
            // With repeat index 0 the pattern loops until cancel: wait 1000 ms, vibrate 500 ms,
            // wait 1000 ms, vibrate 500 ms.
            long[] pattern = {1000, 500, 1000, 500};
            vibrator.vibrate(pattern, 0);
            try {
                // Vibration starts even in the background; only the ring is skipped there.
                // Exceptions from the check or the player are printed and swallowed, so focus
                // handling goes on.
                if (!MyApplication.isInBackgroundOrLocked(context)) {
                    mediaPlayer.start();
                    mediaPlayer.setLooping(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // pause() keeps the player prepared, so regaining focus can start the ring again.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            if (vibrator != null) {
                vibrator.cancel();
            }
        }
        super.onWindowFocusChanged(w, hasWindowFocus);
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        return super.setBackPressEnable(backPressEnable);
    }
}
