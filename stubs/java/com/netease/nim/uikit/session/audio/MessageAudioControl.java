// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.audio;

import android.content.Context;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Plays audio messages; a received one becomes read, and the next unplayed one may follow. */
public class MessageAudioControl extends BaseAudioControl<IMMessage> {
    private static MessageAudioControl instance;
    private boolean playNext;
    private BaseMultiItemFetchLoadAdapter adapter;

    /**
     * The context is ignored here; the UIKit builds its single instance with it for the audio
     * player.
     */
    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl();
        }
        return instance;
    }

    public void setPlayNext(boolean playNext, BaseMultiItemFetchLoadAdapter adapter, IMMessage message) {
        this.playNext = playNext;
        this.adapter = adapter;
    }

    public void startPlayAudioDelay(long delayMillis, IMMessage message, AudioControlListener listener) {
        if (!(message.getAttachment() instanceof AudioAttachment)) {
            return;
        }
        stopAudio();
        changeAudioControlListener(listener);
        handler.postDelayed(() -> play(message), delayMillis);
    }

    private void play(IMMessage message) {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        if (attachment.getPath() == null || !startPlay(message, new AudioPlayable(attachment))) {
            return;
        }
        if (message.getDirect() == MsgDirectionEnum.In && message.getStatus() != MsgStatusEnum.read) {
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        }
    }

    @Override
    protected void onPlayEnded(IMMessage audio) {
        if (!playNext || adapter == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        List<Object> data = adapter.getData();
        boolean after = false;
        for (Object item : data) {
            IMMessage m = (IMMessage) item;
            if (after && m.getAttachment() instanceof AudioAttachment && m.getDirect() == MsgDirectionEnum.In && m.getStatus() != MsgStatusEnum.read) {
                play(m);
                adapter.notifyDataSetChanged();
                return;
            }
            after = after || m.isTheSame(audio);
        }
    }

    private static final class AudioPlayable implements Playable {
        private final AudioAttachment attachment;

        AudioPlayable(AudioAttachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public long getDuration() {
            return attachment.getDuration();
        }

        @Override
        public String getPath() {
            return attachment.getPath();
        }

        @Override
        public boolean isAudioEqual(Playable audio) {
            return audio != null && getPath().equals(audio.getPath());
        }
    }
}
