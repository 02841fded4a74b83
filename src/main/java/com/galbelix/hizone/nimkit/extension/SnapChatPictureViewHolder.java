/*
 * Renders a burn-after-reading picture message in a chat list and opens it on tap. Binding parses
 * the message's JSON attachment string into a SnapChatBean to get the remote URL, and preloads
 * that URL into Glide's disk cache. It then draws a blurred or burned preview for received
 * messages, or the local or remote image for sent ones. On tap, a received message in success
 * status either opens a configured URL or, once the full image has loaded, stacks a viewer
 * fragment over the hosting activity. A sent message opens the viewer activity instead.
 */
package com.galbelix.hizone.nimkit.extension;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.chat2.MessageHelper;
import app.common.LoadingDialog;
import app.glide.GlideFacade;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.model.SnapChatBean;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatPictureActivity;
import com.galbelix.hizone.nimkit.activity.WatchSnapChatPictureFragment;
import com.galbelix.hizone.nimkit.adapter.NimMsgAdapter;

import asset.UrlRouter;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SnapChatPictureViewHolder extends MsgViewHolderBase {
    /**
     * Views
     */
    public ImageView snapImage;
    /**
     * Carries the burn-after-reading label on unread received pictures, and is hidden for sent
     * ones.
     */
    public TextView tipsText;
    /**
     * Shown only on sent messages. It is also handed to the viewer fragment cast to ImageView, so
     * the layout view must be an ImageView or the tap handler throws.
     */
    public View burnIcon;

    public boolean isBurnPending = false;

    // 默认进度条，以及气泡内的View
    public View progressCover; // 图片加载的loading层
    /**
     * Filled with the adapter's progress percentage at the end of refreshStatus, except on the
     * early return for sent messages that have no local path.
     */
    public TextView progressText; // 加载percent

    public SnapChatPictureViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Placeholder that is set before each Glide load and behind the burned notice.
     */
    public final int getDefaultImageRes() {
        return R.drawable.nim_image_default;
    }

    /**
     * Drawn when a sent message's local file cannot be decoded into a bitmap.
     */
    public final int getDownloadFailedRes() {
        return R.drawable.nim_image_download_failed;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_msg_item_snapchat;
    }

    /**
     * Upper bound on the preview edge as a share of screen width: on a 1080-pixel screen, 0.65625
     * × 1080 = 708.75, which is truncated to 708.
     */
    public static int getImageMaxEdge() {
        return (int) (0.65625 * ScreenUtil.screenWidth);
    }

    /**
     * Lower bound at 0.3125 of screen width: 1080 gives 337.5, which is truncated to 337.
     */
    public static int getImageMinEdge() {
        return (int) (0.3125 * ScreenUtil.screenWidth);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void inflateContentView() {
        snapImage = (ImageView) findViewById(R.id.message_item_snap_chat_image);
        tipsText = (TextView) findViewById(R.id.tv_message_item_snap_chat);
        burnIcon = findViewById(R.id.iv_message_item_burn);
        // Assigns the inherited progressBar, which refreshStatus shows while the message is
        // sending or its attachment is transferring.
        progressBar = (ProgressBar) findViewById(R.id.message_item_thumb_progress_bar);
        progressCover = findViewById(R.id.message_item_thumb_progress_cover);
        progressText = (TextView) findViewById(R.id.message_item_thumb_progress_text);
    }

    @Override
    public void bindContentView() {
        // All visual state comes from refreshStatus, so a change in message status shows up on the
        // next bind.
        refreshStatus();
    }

    @Override
    public int leftBackground() {
        // Both directions use the same white rounded bubble.
        return R.drawable.bg_white_shape_16r;
    }

    @Override
    public int rightBackground() {
        return R.drawable.bg_white_shape_16r;
    }

    @Override
    public void onItemClick() {
        // Only received messages in success status respond; a received message in any other
        // status, including read, ignores the tap.
        if (isReceivedMessage()) {
            if (message.getStatus() == MsgStatusEnum.success) {
                // 是否是vip用户
                NimMsgAdapter msgAdapter = (NimMsgAdapter) getMsgAdapter();
                // The isShowNickname flag is what is forwarded to the viewer as IS_USER_VIP.
                boolean isJoinVip = msgAdapter.isShowNickname();
                MsgUserTopBean msgUserTopBean = msgAdapter.getUserTopBean();
                // With no burn-after-read entry on the top bean the picture itself is shown;
                // otherwise the tap goes to that entry's button URL.
                if (msgUserTopBean == null || msgUserTopBean.getBurnedAfterRead() == null) {
                    SnapChatBean snapChatBean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
                    String path = snapChatBean.getData().getPath();
                    String url = snapChatBean.getData().getUrl();
                    boolean isContains = url.contains("http");
                    // Warms Glide's disk cache so the full load below can be served from it.
                    Glide.with(context)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    // The viewer needs the hosting activity's fragment manager, so nothing opens
                    // without an adapter container.
                    if (getMsgAdapter() == null || getMsgAdapter().getContainer() == null) {
                        return;
                    }
                    // Only an AppCompatActivity offers getSupportFragmentManager; any other host
                    // gets no viewer.
                    if (getMsgAdapter().getContainer().activity instanceof AppCompatActivity) {
                        // 新建Bundle,并传递数据
                        Bundle bundle = new Bundle();
                        // The whole IMMessage goes to the viewer as a Serializable under
                        // INTENT_EXTRA_IMAGE.
                        bundle.putSerializable("INTENT_EXTRA_IMAGE", message);
                        if (getMsgAdapter() instanceof NimMsgAdapter) {
                            boolean finalIsJoinVip = isJoinVip;
                            bundle.putBoolean("IS_USER_VIP", finalIsJoinVip);
                            bundle.putSerializable("msgUserTopBean", msgUserTopBean);
                        }
                        // The loading dialog stays up until the full image is ready; if the load
                        // fails, the dialog is dismissed and the viewer is not opened.
                        LoadingDialog.show(context);
                        // The callback captures the bundle built at tap time, so the fragment
                        // opens with the message that was tapped, even if the holder is rebound
                        // before the load ends.
                        GlideFacade.withContext(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                LoadingDialog.dismiss();
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                LoadingDialog.dismiss();
                                // The fragment receives the bubble's image, tip and burn icon as
                                // source views. It is added over R.id.container_snapshot with a
                                // back-stack entry, so Back removes it, and
                                // commitAllowingStateLoss lets the commit go through even after
                                // the activity state was saved.
                                WatchSnapChatPictureFragment watchSnapChatPictureFragment = new WatchSnapChatPictureFragment();
                                watchSnapChatPictureFragment.setSourceViews(snapImage, tipsText, (ImageView) burnIcon);
                                watchSnapChatPictureFragment.setArguments(bundle);
                                FragmentManager fragmentManager = ((AppCompatActivity) getMsgAdapter().getContainer().activity).getSupportFragmentManager();
                                fragmentManager.beginTransaction()
                                        .add(R.id.container_snapshot, watchSnapChatPictureFragment)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                            }
                        });
                    }
                } else {
                    // The top bean's burn-after-read entry exists here, so its button URL opens
                    // instead of the picture.
                    UrlRouter.openUrl(context, msgUserTopBean.getBurnedAfterRead().getBtnGotoUrl(), false);
                }
            }
        } else {
            // Sent messages open the full viewer activity directly, with no status check.
            WatchSnapChatPictureActivity.start(context, message);
        }
    }

    public final void refreshStatus() {
        // Parses the raw attachment JSON on every bind; the preload is skipped when the URL is
        // null.
        SnapChatBean snapChatBean = JSON.parseObject(message.getAttachStr(), SnapChatBean.class);
        String url = snapChatBean.getData().getUrl();
        if (url != null) {
            Glide.with(context)
                    .load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }
        resetOverlay();
        if (isReceivedMessage()) {
            // A read received picture counts as burned: the placeholder is set first, then
            // MessageHelper draws the burned notice from the URL.
            if (message.getStatus() == MsgStatusEnum.read) {
                snapImage.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getDefaultImageRes()));
                MessageHelper.showBurnedMessage(context, snapImage, tipsText, url);
                tipsText.setVisibility(View.VISIBLE);
            } else {
                // Unread: the placeholder stays until Glide delivers the blurred version (radius
                // 25, sampled down by 4), so the picture is not drawn sharp here.
                snapImage.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getDefaultImageRes()));
                Glide.with(context)
                        .load(url)
                        .transform(new BlurTransformation(25, 4))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(snapImage);
                tipsText.setText(R.string.burn_after_reading);
                tipsText.setVisibility(View.VISIBLE);
                tipsText.setBackgroundResource(R.drawable.shape_brand6_50p_16r);
            }
            burnIcon.setVisibility(View.GONE);
            // The loading cover appears while the message is sending or its attachment is
            // transferring.
            if (message.getStatus() == MsgStatusEnum.sending || message.getAttachStatus() == AttachStatusEnum.transferring) {
                progressCover.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressCover.setVisibility(View.GONE);
            }
        } else {
            // Sent messages take the local path from the typed SnapChatAttachment rather than from
            // the JSON bean.
            SnapChatAttachment attachment = (SnapChatAttachment) message.getAttachment();
            String path = attachment.getPath();
            // With no local file, the image falls back to the remote URL and the method returns
            // before the progress text is set.
            if (TextUtils.isEmpty(path)) {
                snapImage.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getDefaultImageRes()));
                Glide.with(context)
                        .load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(snapImage);
                tipsText.setVisibility(View.GONE);
                burnIcon.setVisibility(View.VISIBLE);
                return;
            }
            // Decodes the local file at a display-sized sample and rotates it when ImageUtil finds
            // that necessary; a null result shows the download-failed drawable.
            Bitmap bmp = BitmapDecoder.decodeSampledForDisplay(path, false);
            bmp = ImageUtil.rotateBitmapInNeeded(path, bmp);
            // load bitmap
            if (bmp == null) {
                snapImage.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getDownloadFailedRes()));
            } else {
                snapImage.setImageBitmap(bmp);
            }
            tipsText.setVisibility(View.GONE);
            burnIcon.setVisibility(View.VISIBLE);
        }

        progressText.setText(StringUtil.getPercentString(getMsgAdapter().getProgress(message)));
    }

    public final void resetOverlay() {

    }

    @Override
    public boolean shouldDisplayReceipt() {
        // Opts this item out of the read-receipt display.
        return false;
    }
}
