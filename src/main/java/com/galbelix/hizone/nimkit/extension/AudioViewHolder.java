/*
 * Renders a voice message as a bubble with a play/pause icon, an animated sound wave, a
 * remaining-time label and an unread dot, and starts playback on tap. Binding runs
 * layoutByDirection, initPlayAnim, refreshStatus and then controlPlaying. controlPlaying tags
 * durationView with the message uuid and attaches this holder's listener to the
 * MessageAudioControl only while that control is playing this message. Each listener callback
 * compares the uuid against that tag, so a recycled holder that now shows another message ignores
 * callbacks meant for the old one. play and stop switch the icon glyph and the wave together, and
 * updateTime counts down the remaining seconds.
 */
package com.galbelix.hizone.nimkit.extension;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.session.audio.MessageAudioControl;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.SoundWaveView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 音频消息ViewHolder
 */
public class AudioViewHolder extends MsgViewHolderBase {

    /**
     * Delay in milliseconds handed to startPlayAudioDelay in onItemClick.
     */
    public static final int AUDIO_PLAY_DELAY = 500;

    /**
     * 60% of the shorter screen side, truncated to int: with screenMin 1080 this gives 648.
     */
    public static int getAudioMaxEdge() {
        return (int) (ScreenUtil.screenMin * 0.60);
    }

    /**
     * 18.75% of the shorter screen side, truncated: with screenMin 1080, 202.5 becomes 202.
     */
    public static int getAudioMinEdge() {
        return (int) (ScreenUtil.screenMin * 0.1875);
    }

    // 控件
    public TextView durationView;
    public View unreadIndicator;
    public SoundWaveView soundWaveView;
    public TextView playIcon;
    public View bubbleContainer;

    /**
     * Fetched with getInstance in inflateContentView; onItemClick returns early while it is still
     * null.
     */
    public MessageAudioControl audioControl;

    // 语音播放状态改变回调
    public BaseAudioControl.AudioControlListener audioControlListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void updatePlayingProgress(Playable playable, long currentTime) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            // Skips progress past the attachment's duration, which would otherwise give updateTime
            // a negative remaining time.
            if (currentTime > playable.getDuration()) {
                return;
            }

            updateTime(currentTime);
        }

        @Override
        public void onEndPlay(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }

            // On end the label resets to the full duration and the icon returns to play.
            updateTime(0);
            stop();
        }

        @Override
        public void onAudioControllerReady(Playable playable) {
            if (!isTheSame(message.getUuid())) {
                return;
            }
            // Reached after the delayed start in onItemClick; switches to the pause glyph and
            // starts the wave.
            play();
        }
    };

    public AudioViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_wave_audio;
    }

    @Override
    public void inflateContentView() {
        playIcon = (TextView) findViewById(R.id.icon_audio_play);
        durationView = (TextView) findViewById(R.id.message_item_audio_duration);
        bubbleContainer = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        soundWaveView = (SoundWaveView) findViewById(R.id.message_item_audio_playing_animation);

        audioControl = MessageAudioControl.getInstance(context);

        // The wave always has 24 bars with random heights in [0, 24), because Math.random returns
        // values in [0, 1). They are generated once per inflation, so the pattern stays the same
        // when the holder is rebound to other messages.
        soundWaveView.setShowMaxData(24f);
        ArrayList<Float> arrayList = new ArrayList<>(); // 随机生成的音频波动数据集合
        for (int i = 0; i < 24; i++) {
            arrayList.add((float) (Math.random() * soundWaveView.getShowMaxData()));
        }
        soundWaveView.setDataList(arrayList);
    }

    @Override
    public void bindContentView() {
        // The order matters: gravity and colours are set first, then the status views, and finally
        // the playing state, which also sets the uuid tag the listener relies on.
        layoutByDirection();
        // 语音播放动画
        initPlayAnim();

        refreshStatus();

        controlPlaying();

    }

    public final void controlPlaying() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();

        setAudioBubbleWidth(attachment.getDuration());

        // Must be set before the listener can be attached a few lines below, because every
        // callback reads this tag through isTheSame.
        durationView.setTag(message.getUuid());   // matched by isTheSame()

        if (!isMessagePlaying(audioControl, message)) {
            // Detaches only if the control still holds this holder's own listener, so binding an
            // idle row never removes the listener of the row that is actually playing.
            if (audioControl.getAudioControlListener() != null && audioControl.getAudioControlListener().equals(audioControlListener)) {
                audioControl.changeAudioControlListener(null);
            }

            updateTime(0);
            stop();
        } else { // current ViewHolder bind the playing audio message
            // Re-attaches the listener when this holder is rebound to the message that is playing,
            // for example after scrolling back, so progress updates resume here.
            audioControl.changeAudioControlListener(audioControlListener);
            play();
        }
    }

    public final void refreshStatus() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        MsgStatusEnum msgStatus = message.getStatus();
        AttachStatusEnum attachStatus = message.getAttachStatus();
        // alert button and progress bar
        if (TextUtils.isEmpty(attachment.getPath())) {
            if (attachStatus == AttachStatusEnum.fail || msgStatus == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        if (msgStatus == MsgStatusEnum.sending || attachStatus == AttachStatusEnum.transferring) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // unread indicator
        if (NimUIKitImpl.getOptions().disableAudioPlayedStatusIcon) {
            unreadIndicator.setVisibility(View.GONE);
        } else {
            if (!isReceivedMessage() || attachStatus != AttachStatusEnum.transferred || msgStatus == MsgStatusEnum.read) {
                unreadIndicator.setVisibility(View.GONE);
            } else {
                unreadIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void layoutByDirection() {
        // bg
        if (isReceivedMessage()) {
            setViewGravity(playIcon, Gravity.START | Gravity.CENTER_VERTICAL);
            setViewGravity(soundWaveView, Gravity.START | Gravity.CENTER_VERTICAL);
            setViewGravity(durationView, Gravity.END | Gravity.CENTER_VERTICAL);

            bubbleContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bubbleContainer.setPadding(ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f));
            durationView.setTextColor(ContextCompat.getColor(context, R.color.theme_auxiliary5));
        } else {
            setViewGravity(playIcon, Gravity.END | Gravity.CENTER_VERTICAL);
            setViewGravity(soundWaveView, Gravity.END | Gravity.CENTER_VERTICAL);
            setViewGravity(durationView, Gravity.START | Gravity.CENTER_VERTICAL);

            // A sent message never shows the unread dot.
            unreadIndicator.setVisibility(View.GONE);
            bubbleContainer.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bubbleContainer.setPadding(ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f), ScreenUtil.dip2px(12f));
            durationView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onItemClick() {
        if (audioControl == null) {
            return;
        }

        // For an incoming message whose audio is not downloaded, a tap starts the download only if
        // the state is fail or def; while it is transferring the tap does nothing. In both cases
        // playback needs another tap.
        if (message.getDirect() == MsgDirectionEnum.In
                && message.getAttachStatus() != AttachStatusEnum.transferred) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getAttachStatus() == AttachStatusEnum.def) {
                NIMClient.getService(MsgService.class).downloadAttachment(message, false);
            }
            return;
        }

        // Hides the dot at once; this method does not change the message status itself.
        if (message.getStatus() != MsgStatusEnum.read) {
            unreadIndicator.setVisibility(View.GONE);
        }

        initPlayAnim();

        // Playback starts after 500 ms, and onAudioControllerReady then switches the icon to
        // pause.
        audioControl.startPlayAudioDelay(AUDIO_PLAY_DELAY, message, audioControlListener);  // 开始播放
        // Autoplay of the following audio in the adapter stays on unless the option disables it.
        audioControl.setPlayNext(!NimUIKitImpl.getOptions().disableAutoPlayNextAudio, adapter, message);
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    public boolean isMessagePlaying(MessageAudioControl audioControl, IMMessage message) {
        // False when nothing is playing; otherwise it asks the playing item whether it matches
        // this message.
        return audioControl.getPlayingAudio() != null && audioControl.getPlayingAudio().isTheSame(message);
    }

    // Bubble width is fixed, independent of the audio duration.
    public final int calculateBubbleWidth(long duration, int maxDuration) {
        return ScreenUtil.dip2px(206.0F);
    }

    public final void setAudioBubbleWidth(long duration) {}

    public final boolean isTheSame(String uuid) {
        String tag = durationView.getTag().toString();

        // An empty or null uuid never matches, even if the tag is empty.
        return !TextUtils.isEmpty(uuid) && uuid.equals(tag);
    }

    public final void setViewGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Mutates the existing params object in place rather than assigning a new one.
        lp.gravity = gravity;
    }

    public final void updateTime(long milliseconds) {
        // The label shows total seconds minus elapsed seconds as mm:ss. If the duration converts
        // to 75 s and the elapsed time to 10 s, the remaining 65 s prints as 01:05. A negative
        // elapsed value clears the label.
        long seconds = TimeUtil.getSecondsByMilliseconds(milliseconds);
        if (seconds >= 0) {
            long duration = ((AudioAttachment) message.getAttachment()).getDuration();
            long second = TimeUtil.getSecondsByMilliseconds(duration);
            durationView.setText(String.format(Locale.ENGLISH,"%02d:%02d", (second - seconds) / 60L, (second - seconds) % 60L));
        } else {
            durationView.setText("");
        }
    }

    public final void play() {
        soundWaveView.startWave();
        playIcon.setText(context.getString(R.string.icon_font_pause_circle));
    }

    public final void stop() {
        playIcon.setText(context.getString(R.string.icon_font_play_f));
        soundWaveView.stopWave();
    }

    public final void initPlayAnim() {
        int colorId;
        // The icon and both wave colours follow the bubble: the auxiliary theme colour for
        // received messages and white for sent ones.
        if (isReceivedMessage()) {
            colorId = R.color.theme_auxiliary5;
        } else {
            colorId = R.color.white;
        }
        playIcon.setTextColor(ContextCompat.getColor(context, colorId));
        soundWaveView.setLeftColor(ContextCompat.getColor(context, colorId));
        soundWaveView.setRightColor(ContextCompat.getColor(context, colorId));
    }

    public final void endPlayAnim() {
    }
}
