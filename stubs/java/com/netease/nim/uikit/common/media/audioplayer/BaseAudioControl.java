// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.common.media.audioplayer;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** Plays one audio at a time and reports readiness, progress and end to a listener. */
public abstract class BaseAudioControl<T> {
    private static final int PROGRESS_INTERVAL = 500;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AudioControlListener audioControlListener;
    protected MediaPlayer player;
    protected Playable currentPlayable;
    protected T currentAudio;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && audioControlListener != null) {
                audioControlListener.updatePlayingProgress(currentPlayable, player.getCurrentPosition());
            }
            if (player != null) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
    }

    public T getPlayingAudio() {
        return player != null ? currentAudio : null;
    }

    protected boolean startPlay(T audio, Playable playable) {
        stopAudio();
        currentAudio = audio;
        currentPlayable = playable;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(playable.getPath());
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            return false;
        }
        player = mp;
        mp.setOnCompletionListener(m -> {
            Playable ended = currentPlayable;
            releasePlayer();
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(ended);
            }
            onPlayEnded(audio);
        });
        if (audioControlListener != null) {
            audioControlListener.onAudioControllerReady(playable);
        }
        mp.start();
        handler.post(progress);
        return true;
    }

    /** Called after an audio played to its end. */
    protected void onPlayEnded(T audio) {
    }

    public void stopAudio() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            Playable stopped = currentPlayable;
            releasePlayer();
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(stopped);
            }
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
