/*
 * Renders a burn-after-reading video message and opens it on tap. bindContentView sets the burn
 * label, burn icon and play button according to direction and read status. It then picks a
 * thumbnail source and calls refreshStatus for the progress and alert views. A top bean from
 * NimMsgAdapter can swap the thumbnail for a cover URL, add a title and description card, and on
 * tap send non-VIP users to a URL instead of the player. openVideo copies fields from the
 * attachment JSON onto the VideoAttachment before it starts the player activity.
 */
package com.galbelix.hizone.nimkit.extension;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat2.MessageHelper;

import asset.UrlRouter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.model.SnapChatBean;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatVideoActivity;
import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;

import java.io.File;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SnapChatVideoViewHolder extends MsgViewHolderThumbBase {

    public TextView burnText;
    /**
     * Visible on sent messages and on unread received ones.
     */
    public View burnIcon;
    /**
     * Play button overlay; its vertical bias is 0.36 for received messages and 0.5 for sent ones.
     */
    public LinearLayout playLayout;

    public SnapChatVideoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video_snap;
    }

    @Override
    public void inflateContentView() {
        super.inflateContentView();
        burnIcon = findViewById(R.id.iv_message_item_burn);
        burnText = (TextView) findViewById(R.id.tv_message_item_snap_chat);
        playLayout = (LinearLayout) findViewById(R.id.message_item_video_play);
    }

    /**
     * Both bounds are 0.75 of screen width (1080 gives 810), so sent thumbnails are requested as a
     * square; this class uses only the max edge.
     */
    public static int getImageMaxEdge() {
        return (int) (0.75 * ScreenUtil.screenWidth);
    }

    public static int getImageMinEdge() {
        return (int) (0.75 * ScreenUtil.screenWidth);
    }

    @Override
    public void bindContentView() {
        // The top bean may be null and is checked before each use.
        MsgUserTopBean msgUserTopBean = ((NimMsgAdapter) getMsgAdapter()).getUserTopBean();
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        burnText.setText(context.getString(R.string.burn_after_reading));
        burnText.setBackgroundResource(R.drawable.shape_brand6_50p_16r);
        if (isReceivedMessage()) {
            // The bias is changed only when the parameters belong to a ConstraintLayout; any other
            // parent keeps its own.
            if (playLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) playLayout.getLayoutParams()).verticalBias = 0.36f;
            }
            if (message.getStatus() != MsgStatusEnum.read) {
                burnIcon.setVisibility(View.VISIBLE);
                burnText.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.VISIBLE);
            } else {
                // A read received video loses the burn icon and play button but keeps the label,
                // which loadThumbnailImage passes to MessageHelper's burned notice.
                burnIcon.setVisibility(View.GONE);
                burnText.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
            }
        } else {
            burnIcon.setVisibility(View.VISIBLE);
            burnText.setVisibility(View.GONE);
            if (playLayout.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) playLayout.getLayoutParams()).verticalBias = 0.5f;
            }
            playLayout.setVisibility(View.VISIBLE);
            // The title and description card is hidden by default and shown below only when the
            // extension data holds both fields.
            ll_kikiTipsView.setVisibility(View.GONE);
            // vip用户发过去的视频消息
            if (msgUserTopBean != null && msgUserTopBean.getVideoMsg() != null && message.getDirect() == MsgDirectionEnum.In) {
                Glide.with(context)
                        .load(msgUserTopBean.getVideoMsg().getConverUrl())
                        .into(thumbnail);
                // The remote extension's "data" entry is read as a string map. When it has title
                // and desc, the card grows to 249×224 dp and takes the place of the play button,
                // label and burn icon.
                if (message != null && message.getRemoteExtension() != null && message.getRemoteExtension().get("data") != null) {
                    Map<String, String> messageMap = (Map<String, String>) message.getRemoteExtension().get("data");
                    if (messageMap != null && messageMap.get("title") != null && messageMap.get("desc") != null) {
                        setLayoutParams(ScreenUtil.dip2px(249), ScreenUtil.dip2px(224), cd_videoView);
                        tv_kikiTitle.setText(messageMap.get("title").toString());
                        tv_kikiDesc.setText(messageMap.get("desc").toString());
                        ll_kikiTipsView.setVisibility(View.VISIBLE);
                        playLayout.setVisibility(View.GONE);
                        burnText.setVisibility(View.GONE);
                        burnIcon.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Thumbnail sources in order: the stored thumbnail path, then a frame extracted from the
        // local video, then a blank thumbnail plus a download.
        if (attachment != null) {
            String path = attachment.getPath();
            String thumbPath = attachment.getThumbPath();
            if (!TextUtils.isEmpty(thumbPath)) {
                loadThumbnailImage(thumbPath, false, "mp4");
            } else if (!TextUtils.isEmpty(path)) {
                // Extraction can return null, in which case loadThumbnailImage draws a white
                // thumbnail.
                thumbPath = thumbFromSourceFile(path);
                loadThumbnailImage(thumbPath, true, "mp4");
            } else {
                loadThumbnailImage(null, false, "mp4");
                // A download starts only when the attachment is marked transferred or default, so
                // a transferring or failed attachment is not requested again here.
                if (message.getAttachStatus() == AttachStatusEnum.transferred || message.getAttachStatus() == AttachStatusEnum.def) {
                    final String finalThumbPath = thumbPath;
                    downloadAttachment(new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void param) {
                            Log.e("TAG", "downloadAttachment-Video(onSuccess)==message.state==" + message.getStatus() + "  progress== " + StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
                            loadThumbnailImage(finalThumbPath, false, "mp4");
                            // On success refreshStatus recomputes the progress and alert views;
                            // failures are only logged and leave the blank thumbnail.
                            refreshStatus();
                        }

                        @Override
                        public void onFailed(int code) {
                            Log.e("TAG", "downloadAttachment-Video(onFailed)==code==" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            Log.e("TAG", "downloadAttachment-Video(onException)==exception==" + exception.toString());
                        }
                    });
                }
            }
            Log.e("onPicked", "message.state==" + message.getStatus() + "  progress== " + StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
            // Runs for every message with an attachment, after the thumbnail choice.
            refreshStatus();
        }
        // Issued after the thumbnail logic, so for received messages with a top-bean video, the
        // cover URL is the last request aimed at thumbnail.
        if (msgUserTopBean != null && msgUserTopBean.getVideoMsg() != null && isReceivedMessage()) {
            Glide.with(context)
                    .load(msgUserTopBean.getVideoMsg().getConverUrl())
                    .into(thumbnail);
        }
    }

    public final void setSmallLayoutParams() {
        // Fixed 168×224 dp card, applied again by every loadThumbnailImage call.
        setLayoutParams(ScreenUtil.dip2px(168), ScreenUtil.dip2px(224), cd_videoView);
    }

    public final void loadThumbnailImage(String thumbPath, boolean deleteAfterLoad, String thumbSuffix) {
        setSmallLayoutParams();
        if (isReceivedMessage()) {
            if (thumbPath != null) {
                if (message.getStatus() == MsgStatusEnum.read) {
                    MessageHelper.showBurnedMessage(context, thumbnail, burnText, "file://" + thumbPath);
                } else {
                    File file = new File(thumbPath);
                    Glide.with(context)
                            .load(file)
                            .transform(new BlurTransformation(25, 4))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(thumbnail);
                }
            } else {
                thumbnail.setImageResource(R.color.white);
            }
        } else {
            if (thumbPath != null) {
                thumbnail.loadAsPath(thumbPath, getImageMaxEdge(), getImageMaxEdge(), maskBg(), thumbSuffix);
            } else {
                thumbnail.setImageResource(R.color.white);
            }
        }
    }

    /**
     * 缩略图遮罩背景
     */
    public final int maskBg() {
        return R.drawable.nim_message_item_round_bg;
    }

    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        // Received messages react only in success status; sent ones always open the player
        // unlocked.
        if (isReceivedMessage()) {
            if (message.getStatus() == MsgStatusEnum.success) {
                // 是否是vip
                NimMsgAdapter msgAdapter = (NimMsgAdapter) getMsgAdapter();
                boolean isJoinVip = msgAdapter.isShowNickname();
                MsgUserTopBean msgUserTopBean = msgAdapter.getUserTopBean();
                // A top-bean video together with isShowNickname false sends the user to the top
                // bean's goto URL instead of playing. Every other received message in success
                // status gets the locked player.
                if (msgUserTopBean != null && msgUserTopBean.getVideoMsg() != null && !isJoinVip) {
                    Glide.with(context)
                            .load(msgUserTopBean.getVideoMsg().getConverUrl())
                            .into(thumbnail);
                    UrlRouter.openUrl(context, msgUserTopBean.getVideoMsg().getGotoUrl(),false);
                } else {
                    openVideo(context, message, true);
                }
            }
        } else {
            openVideo(context, message, false);
        }
    }

    public void openVideo(Context context, IMMessage message, boolean isReceiveLock) {
        SnapChatBean snapChatBean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
        // Path and extension come from the JSON bean: "/x/clip.mov" gives "mov". A path with no
        // dot makes lastIndexOf return -1, so the whole path becomes the extension. Without a
        // path, the extension defaults to mp4.
        if (snapChatBean.getData().getPath() != null) {
            ((VideoAttachment) message.getAttachment()).setPath(snapChatBean.getData().getPath());
            ((VideoAttachment) message.getAttachment()).setExtension(snapChatBean.getData().getPath().substring(snapChatBean.getData().getPath().lastIndexOf(".") +1));
        } else {
            ((VideoAttachment) message.getAttachment()).setExtension("mp4");
        }
        // Sets URL, md5, size, dimensions and duration on the attachment returned by getAttachment
        // before the message is handed to the player.
        if (snapChatBean.getData() != null) {
            ((VideoAttachment) message.getAttachment()).setUrl(snapChatBean.getData().getUrl());
            ((VideoAttachment) message.getAttachment()).setMd5(snapChatBean.getData().getMd5());
            ((VideoAttachment) message.getAttachment()).setSize(snapChatBean.getData().getSize());
            ((VideoAttachment) message.getAttachment()).setWidth(snapChatBean.getData().getWidth());
            ((VideoAttachment) message.getAttachment()).setHeight(snapChatBean.getData().getHeight());
            ((VideoAttachment) message.getAttachment()).setDuration(snapChatBean.getData().getDuration());
        }
        WatchSnapChatVideoActivity.start(context, message, isReceiveLock);
    }

    @Override
    public String thumbFromSourceFile(String srcPath) {

        // Writes the extracted frame to the attachment's thumbnail save path and returns that path
        // only when extraction succeeded, otherwise null.
        String thumbCacheFullPath = ((VideoAttachment) message.getAttachment()).getThumbPathForSave();
        boolean success = BitmapDecoder.extractThumbnail(srcPath, thumbCacheFullPath);
        return success ? thumbCacheFullPath : null;
    }

    public final void refreshStatus() {

        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // The alert button is changed only when neither the video nor a thumbnail exists locally;
        // otherwise it keeps its previous visibility.
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
            if (message.getAttachStatus() == AttachStatusEnum.fail || message.getStatus() == MsgStatusEnum.fail) {
                alertButton.setVisibility(View.VISIBLE);
            } else {
                alertButton.setVisibility(View.GONE);
            }
        }

        // The overlay is hidden when progress has reached 1.0, or when the message is not sending
        // and is either sent or not transferring. Example: received, transferring, progress 0.4
        // shows the overlay with its percentage; sent, status success, progress 0.4 hides it.
        if (getMsgAdapter().getProgress(message) >= 1.0 || (message.getStatus() != MsgStatusEnum.sending && (!isReceivedMessage() || message.getAttachStatus() != AttachStatusEnum.transferring))) {
            progressCover.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            progressLabel.setVisibility(View.GONE);
        } else {
            progressCover.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressLabel.setVisibility(View.VISIBLE);

            progressLabel.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
        }
    }
}
