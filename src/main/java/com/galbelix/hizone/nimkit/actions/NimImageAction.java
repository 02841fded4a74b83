/*
 * Chat-panel action that picks a photo or video from the selector and sends it. onClick opens the
 * selector, and onPicked turns the chosen file into a message. Snap-chat videos and images become
 * custom messages whose attachments hold path, size and dimensions, with MD5 and duration added
 * for video. A normal pick becomes a standard image message with a picture push text. Every branch
 * ends in sendMessage.
 */
package com.galbelix.hizone.nimkit.actions;

import android.media.MediaPlayer;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;
import com.galbelix.hizone.nimkit.extension.SnapChatVideoAttachment;

import java.io.File;

public class NimImageAction extends PickImageAction {

    private String sessionId;

    public NimImageAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo, true);
    }

    @Override
    public void onClick() {
        int requestCode = makeRequestCode(4);
        showSelector(getTitleId(), requestCode, true);

    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void onPicked(File file, boolean isVideo, boolean isSnapChat) {
        LogUtil.e("onPicked", file.getName());
        IMMessage message;
        if (isSnapChat) {
            if (isVideo) {
                // If getVideoMediaPlayer returns null, duration, height and width all fall back to
                // 0 and the attachment is still sent.
                String md5 = MD5.getStreamMD5(file.getAbsolutePath());
                MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
                long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();

                SnapChatVideoAttachment snapChatVideoAttachment = new SnapChatVideoAttachment();
                snapChatVideoAttachment.setPath(file.getPath());
                snapChatVideoAttachment.setSize(file.length());
                snapChatVideoAttachment.setMd5(md5);
                snapChatVideoAttachment.setWidth(width);
                snapChatVideoAttachment.setHeight(height);
                snapChatVideoAttachment.setDuration(duration);

                // Snap-chat messages keep local history but are excluded from roaming and from
                // sync to the sender's other devices. The image branch below uses the same
                // settings.
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableHistory = true;
                config.enableRoaming = false;
                config.enableSelfSync = false;
                // The content is the literal text "Video", while the image branch uses a localized
                // string resource.
                message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "Video", snapChatVideoAttachment, config);
            } else {
                SnapChatAttachment snapChatAttachment = new SnapChatAttachment();
                snapChatAttachment.setPath(file.getPath());
                snapChatAttachment.setSize(file.length());
                // decodeBound yields the width at index 0 and the height at index 1, which are
                // copied into the attachment.
                int[] bounds = BitmapDecoder.decodeBound(file);
                snapChatAttachment.setWidth(bounds[0]);
                snapChatAttachment.setHeight(bounds[1]);

                CustomMessageConfig config = new CustomMessageConfig();
                config.enableHistory = true;
                config.enableRoaming = false;
                config.enableSelfSync = false;
                message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(),
                        getActivity().getString(R.string.input_panel_snapchat), snapChatAttachment,
                        config);
            }
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
            // Only the plain image message sets a push text here.
            message.setPushContent(getActivity().getString(R.string.picture));
        }
        sendMessage(message);
    }
}
