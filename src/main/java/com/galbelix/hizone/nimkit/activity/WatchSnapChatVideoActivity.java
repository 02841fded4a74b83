package com.galbelix.hizone.nimkit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Burn-after-reading video: plays once full screen; a received video is marked read (burned)
 * when it ends or the viewer closes.
 */
public class WatchSnapChatVideoActivity extends AppCompatActivity {
    public static final String EXTRA_MESSAGE = "INTENT_EXTRA_MESSAGE";
    /**
     * True for a received burn-after-reading video; only then does closing mark the video read.
     */
    public static final String EXTRA_RECEIVE_LOCK = "INTENT_EXTRA_RECEIVE_LOCK";
    private IMMessage message;
    private boolean receiveLock;
    private VideoView videoView;

    public static void start(Context context, IMMessage message, boolean isReceiveLock) {
        Intent intent = new Intent(context, WatchSnapChatVideoActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_RECEIVE_LOCK, isReceiveLock);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        receiveLock = getIntent().getBooleanExtra(EXTRA_RECEIVE_LOCK, false);
        videoView = new VideoView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Closing here still goes through finish, so with receiveLock set a non-video message is
        // marked read too.
        if (message == null || !(message.getAttachment() instanceof VideoAttachment)) {
            finish();
            return;
        }
        VideoAttachment video = (VideoAttachment) message.getAttachment();
        // The local file is preferred; the remote URL is used only when the path is empty.
        String source = !TextUtils.isEmpty(video.getPath()) ? video.getPath() : video.getUrl();
        if (TextUtils.isEmpty(source)) {
            finish();
            return;
        }
        videoView.setVideoPath(source);
        // Playing to the end closes the viewer, and finish then burns the video.
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }

    @Override
    public void finish() {
        // The read check keeps a second finish from updating the status again.
        if (receiveLock && message != null && message.getStatus() != MsgStatusEnum.read) {
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // videoView is null only if onCreate never reached the point that creates it.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
