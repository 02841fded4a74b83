/*
 * Renders a video chat message as a thumbnail bubble and keeps its progress and failure indicators
 * in step with the message's transfer state. bindContentView picks the image source: a saved
 * thumbnail, one extracted from the local video file, or a placeholder while the attachment
 * downloads. It then shows the duration read from the attachment JSON. loadThumbnail shows either
 * a blurred cover with an optional title and description card, for incoming messages when the
 * adapter has video data, or the plain thumbnail. refreshStatus toggles the alert and progress
 * views. A tap opens the video player or a link. All methods read the inherited message, context
 * and view fields.
 */
package com.galbelix.hizone.nimkit.extension;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.activity.WatchVideoActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import asset.UrlRouter;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 视频消息的ViewHolder
 */

public class VideoViewHolder extends MsgViewHolderThumbBase {

    public VideoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Largest thumbnail edge, 0.65625 of the screen width; on a 1080 px wide screen this gives
     * (int) 708.75 = 708 px.
     */
    public static int getImageMaxEdge() {
        return (int) (ScreenUtil.screenWidth * 0.65625);
    }

    /**
     * Smallest thumbnail edge, 0.3125 of the screen width; 1080 px gives (int) 337.5 = 337 px.
     */
    public static int getImageMinEdge() {
        return (int) (ScreenUtil.screenWidth * 0.3125);
    }

    @Override
    public int rightBackground() {
        return R.drawable.ic_transparent_circle_shape;
    }

    @Override
    public int leftBackground() {
        return R.drawable.ic_transparent_circle_shape;
    }

    @Override
    public String thumbFromSourceFile(String path) {
        // Writes a frame of the video at path into the attachment's thumbnail save location and
        // returns that location, or null if extraction fails; loadThumbnail treats null as "no
        // image".
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String thumb = videoAttachment.getThumbPathForSave();
        boolean success = BitmapDecoder.extractThumbnail(path, thumb);
        return success ? thumb : null;
    }

    @Override
    public void bindContentView() {
        // The adapter is cast to NimMsgAdapter, so this holder only works inside that adapter; its
        // top bean decides whether the blurred cover is used.
        final MsgUserTopBean nimMsgData = ((NimMsgAdapter) getMsgAdapter()).getUserTopBean();
        final FileAttachment msgAttachment = (FileAttachment) message.getAttachment();

        // Sources are tried in order: the existing thumbnail, then the local video file, and only
        // when neither exists is a placeholder shown and a download possibly started.
        if (msgAttachment != null) {
            String path = msgAttachment.getPath();
            String thumbPath = msgAttachment.getThumbPath();
            if (!TextUtils.isEmpty(thumbPath)) { // show the thumbnail only
                loadThumbnail(nimMsgData, thumbPath, false, msgAttachment.getExtension());
            } else if (!TextUtils.isEmpty(path)) { // show the thumbnail according to the source file
                loadThumbnail(nimMsgData, thumbFromSourceFile(path), true, msgAttachment.getExtension());
            } else { // show the static default image.
                loadThumbnail(nimMsgData, null, false, msgAttachment.getExtension());
                // A download starts only when the attachment has been transferred or is in its
                // default state, so a transfer that is in progress or has failed is not restarted
                // here.
                if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) { // download the message's attachment
                    downloadAttachment(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {

                            Log.e("onPicked success", "message.state==" + message.getStatus() + "  progress== " +
                                    StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
                            // After the download the thumbnail path is read again from the
                            // attachment, because it was empty when this branch began.
                            loadThumbnail(nimMsgData, msgAttachment.getThumbPath(), false, msgAttachment.getExtension());
                            VideoViewHolder.this.refreshStatus();
                        }

                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            }

            Log.e("onPicked", "message.state==" + message.getStatus() + "  progress== " +
                    StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
            refreshStatus();
        }
        // Duration comes from the "dur" field of the raw attachment JSON, in milliseconds; "15300"
        // is shown as timeConversion(15), since the division truncates.
        try {
            if (message != null && message.getAttachStr() != null) {
                JSONObject json = new JSONObject(message.getAttachStr());
                String dur = json.optString("dur");
                if (!TextUtils.isEmpty(dur)) {

                    tv_videoTime.setText(timeConversion((Integer.parseInt(dur) / 1000)));
                    tv_videoTime.setVisibility(View.VISIBLE);
                }

            }

        } catch (JSONException e) {

        }

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video;
    }

    /**
     * Each call first resets the card to 168x224 dp with the tips view hidden and the play button
     * shown, so a recycled holder does not keep the larger tips layout of an earlier message.
     */
    public final void loadThumbnail(MsgUserTopBean kiologyData, String path, boolean fromSourceFile, String mimeType) {

        setImageSize(path);
        ll_kikiTipsView.setVisibility(View.GONE);
        ll_videPatBtn.setVisibility(View.VISIBLE);

        // The blurred cover applies only to incoming messages and only when the adapter's top bean
        // carries video data; outgoing messages always take the plain branch.
        if (kiologyData != null && kiologyData.getVideoMsg() != null && message.getDirect() == MsgDirectionEnum.In) {
            String konverImage;
            // With no local thumbnail, the cover URL from the top bean is used, so incoming videos
            // can show an image before their attachment downloads.
            if (TextUtils.isEmpty(path)) {
                konverImage = kiologyData.getVideoMsg().getConverUrl();
            } else {
                konverImage = path;
            }

            // Glide loads the image with full disk caching and a BlurTransformation of radius 25
            // and sampling 3, so the cover is shown blurred.
            com.bumptech.glide.Glide.with(context).load(konverImage).apply(new RequestOptions().centerInside()
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .transform(new BlurTransformation(25, 3))).into(thumbnail);

            // The remote extension's "data" entry is cast to a map unchecked; it must be a
            // Map<String, Object> for this to work.
            if (message != null && message.getRemoteExtension() != null && message.getRemoteExtension().get("data") != null) {
                Map<String, Object> map = (Map<String, Object>) message.getRemoteExtension().get("data");
                if (map != null && map.get("title") != null && map.get("desc") != null) {
                    // The tips card appears only when both title and desc are present; it widens
                    // the card to 249x224 dp and replaces the play button.
                    setLayoutParams(ScreenUtil.dip2px(249), ScreenUtil.dip2px(224), cd_videoView);
                    tv_kikiTitle.setText(map.get("title").toString());
                    tv_kikiDesc.setText(map.get("desc").toString());
                    ll_kikiTipsView.setVisibility(View.VISIBLE);
                    ll_videPatBtn.setVisibility(View.GONE);
                }
            }
        } else {
            // Plain thumbnails are loaded with the max edge used for both width and height limits.
            if (!TextUtils.isEmpty(path)) {
                thumbnail.loadAsPath(path, getImageMaxEdge(), getImageMaxEdge(), maskBg(), mimeType);
            } else {
                thumbnail.loadAsResource(R.drawable.nim_image_default, maskBg());
            }
        }
    }

    /**
     * Can be called again after a download completes, so the views always reflect the message's
     * current send and attachment status.
     */
    public final void refreshStatus() {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // The alert button is changed only when neither a local file nor a thumbnail exists;
        // otherwise its visibility stays as it was.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }
        // Progress is shown while an outgoing message is sending or an incoming attachment is
        // transferring, with the percentage taken from the adapter's per-message progress.
        if (message.getStatus() == MsgStatusEnum.sending
                || (isReceivedMessage() && message.getAttachStatus() == AttachStatusEnum.transferring)) { // sending view bar
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);
            progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
        } else { // normal
            progressCover.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Every thumbnail gets the same 168x224 dp card size, whatever the path.
     */
    public final void setImageSize(String path) {
        setLayoutParams(ScreenUtil.dip2px(168), ScreenUtil.dip2px(224), cd_videoView);

    }

    @Override
    public void onItemClick() {
        // Incoming videos can be opened only after the message reaches success status; taps before
        // that do nothing.
        if (isReceivedMessage()) {
            if (message.getStatus() != MsgStatusEnum.success) {
                return;
            }
            NimMsgAdapter nimMsgAdapter = ((NimMsgAdapter) getMsgAdapter());
            boolean showNickname =
                    nimMsgAdapter.isShowNickname(); //是否显示昵称
            MsgUserTopBean userTopBean = nimMsgAdapter.getUserTopBean();
            // When the top bean has video data and nicknames are hidden, the tap opens the bean's
            // goto URL instead of the player.
            if (userTopBean != null && userTopBean.getVideoMsg() != null && !showNickname) {
                UrlRouter.openUrl(context, userTopBean.getVideoMsg().getGotoUrl(), false);
                return;
            } else {
                WatchVideoActivity.start(context, message);
            }
        } else {
            WatchVideoActivity.start(context, message);
        }
    }

    /**
     * 遮罩背景资源
     */
    public final int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }
}
