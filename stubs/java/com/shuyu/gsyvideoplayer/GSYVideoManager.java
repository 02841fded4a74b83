// Stand-in for GSYVideoPlayer's (not served) GSYVideoManager: keeps the one current player and its tag, position and play state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView listener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean playing;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView player) {
        if (listener != null && listener != player) {
            GSYVideoView old = listener;
            listener = null;
            old.onCompletion();
        }
        listener = player;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /** No media cache is kept by this stand-in, so there is nothing to delete. */
    public void clearCache(Context context, File cacheDir, String url) {
    }

    public static void releaseAllVideos() {
        GSYVideoView player = INSTANCE.listener;
        INSTANCE.listener = null;
        if (player != null) {
            player.onCompletion();
        }
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -22;
        INSTANCE.playing = false;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoResume(seek);
        }
    }

    /** This stand-in never opens a full-screen window, so there is none to go back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(android.app.Activity activity) {
        return false;
    }
}
