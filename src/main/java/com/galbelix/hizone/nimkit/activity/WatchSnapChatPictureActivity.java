/*
 * Full-screen viewer for a snap-chat image message. The IMMessage arrives as a Serializable extra
 * from start, or from saved state after recreation. setImageView shows the local original file
 * when the attachment has a path, and otherwise loads the URL from the attachment JSON through
 * Glide. A single tap closes the screen. The static instance points to the live activity, so
 * finishInstance can close it from elsewhere; onCreate sets it last and onDestroy clears it. A
 * message-status observer, while registered, refreshes the image once the matching message's
 * original finishes downloading, and onDestroy unregisters it.
 */
package com.galbelix.hizone.nimkit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.netease.nim.uikit.common.util.log.ToastHelper;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.SnapChatBean;
import com.galbelix.hizone.nimkit.extension.SnapChatAttachment;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class WatchSnapChatPictureActivity extends AppCompatActivity {

    /**
     * One key serves both the launch intent extra and the saved instance state.
     */
    public static final String EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    public CustomAlertDialog dialog;

    public static void start(Context context, IMMessage msg) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IMAGE, msg);
        intent.setClass(context, WatchSnapChatPictureActivity.class);
        context.startActivity(intent);
    }

    /**
     * Clears the static reference right after finishing, so a second call does nothing.
     */
    public static void finishInstance() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }

    public static WatchSnapChatPictureActivity instance;

    // 资源
    public View loadingLayout;
    public BaseZoomableImageView imageView;
    public Handler handler;

    // 数据
    public IMMessage message;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the message lets a recreated activity show the same image without relying on the
        // intent.
        outState.putSerializable(EXTRA_IMAGE, message);
    }

    public final void loadMessage(Bundle savedInstanceSate) {
        // Saved state takes precedence. The intent is read only when there is no saved state or
        // the saved value is null.
        if (savedInstanceSate != null) {
            message = (IMMessage) savedInstanceSate.getSerializable(EXTRA_IMAGE);
        }
        if (message == null) {
            message = (IMMessage) getIntent().getSerializableExtra(EXTRA_IMAGE);
        }
    }

    /**
     * 主流程
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_snap_chat);
        // Hides the status bar so the image uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadMessage(savedInstanceState);
        findViews();
        // The handler is created in onCreate on the main thread, so runnables posted to it run on
        // the main thread.
        handler = new Handler();
        // Without a message the image view simply stays empty.
        if (message != null) {
            setImageView(message);
        }
        instance = this;
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the activity is torn down, and the static instance is
        // cleared last.
        registerObservers(false);
        super.onDestroy();
        instance = null;
    }

    // 显示原图
    public final void setImageView(IMMessage message) {
        if (message == null) {
            return;
        }
        // Assumes the attachment is a SnapChatAttachment, as every method here does.
        SnapChatAttachment attachment = (SnapChatAttachment) message.getAttachment();
        String path = attachment.getPath();
        if (!TextUtils.isEmpty(path)) {
            // A local original is decoded at display size and rotated if needed. A null bitmap
            // shows an error toast and the download-failed drawable.
            Bitmap bitmap = ImageUtil.rotateBitmapInNeeded(path, BitmapDecoder.decodeSampledForDisplay(path, false));
            if (bitmap == null) {
                ToastHelper.showToast(this, R.string.picker_image_error);
                imageView.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getImageResOnFailed()));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // With no local path, the JSON is taken from the activity's message field rather than
            // the parameter and parsed into SnapChatBean to get data.url.
            String json = this.message.getAttachStr();
            SnapChatBean snapChatBean = JSON.parseObject(json, SnapChatBean.class);
            String url = snapChatBean.getData().getUrl();
            // Glide fetches the URL as a bitmap and caches it on disk with the ALL strategy. The
            // result is set on the view only once it is ready.
            Glide.with(this).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }
            });
        }
    }

    /**
     * Shows the local thumbnail when possible. No message, an empty thumbnail path or a failed
     * decode all fall through to the loading placeholder.
     */
    public final void loadThumbnail() {
        if (message != null) {
            SnapChatAttachment attachment = (SnapChatAttachment) message.getAttachment();
            String thumbPath = attachment.getThumbPath();
            if (!TextUtils.isEmpty(thumbPath)) {
                Bitmap bitmap = BitmapDecoder.decodeSampledForDisplay(thumbPath);
                bitmap = ImageUtil.rotateBitmapInNeeded(thumbPath, bitmap);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                }
            }
        }
        imageView.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getImageResOnLoading()));
    }

    // 查看大图
    public final void findViews() {
        dialog = new CustomAlertDialog(this);
        loadingLayout = findViewById(R.id.loading_layout);
        imageView = (BaseZoomableImageView) findViewById(R.id.watch_image_view);
        imageView.setImageGestureListener(new ImageGestureListener() {
            @Override
            public void onImageGestureSingleTapConfirmed() {
                finish();
            }

            @Override
            public void onImageGestureLongPress() {

            }

            @Override
            public void onImageGestureFlingDown() {

            }
        });
    }

    // 生命周期：下载状态监听
    public final void registerObservers(boolean register) {
        // The same observer instance is added with true and removed with false, so both calls must
        // pass this field.
        MsgServiceObserve service = (MsgServiceObserve) NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageObserver, register);
    }

    public final void onDownloadFailed() {
        // Hides the loading area, shows the failure drawable and tells the user the download
        // failed.
        loadingLayout.setVisibility(View.GONE);
        imageView.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getImageResOnFailed()));
        ToastHelper.showToast(WatchSnapChatPictureActivity.this, R.string.download_picture_fail);
    }

    public final void onDownloadSuccess(final IMMessage message) {
        loadingLayout.setVisibility(View.GONE);
        // Posting defers setImageView to a later turn of the main thread instead of running it
        // inside the status callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setImageView(message);
            }
        });
    }

    // 图片下载状态监听
    public Observer<IMMessage> messageObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            // Status events for other messages are ignored.
            if (!imMessage.isTheSame(message)) {
                return;
            }

            // Events that arrive after the screen is finishing or destroyed are dropped, so the
            // views are not touched.
            if (isDestroyed() || isFinishing()) {
                return;
            }

            // Success needs the transferred status and a non-empty local path. A fail status shows
            // the error, and any other status is ignored.
            if (imMessage.getAttachStatus() == AttachStatusEnum.transferred && isOriginImageHasDownloaded(imMessage)) {
                onDownloadSuccess(imMessage);
            } else if (imMessage.getAttachStatus() == AttachStatusEnum.fail) {
                onDownloadFailed();
            }
        }
    };

    /**
     * 查看大图失败时的默认显示图片
     */
    public final int getImageResOnFailed() {
        return R.drawable.nim_image_download_failed;
    }

    /**
     * 大图加载前的默认显示图片
     */
    public final int getImageResOnLoading() {
        return R.drawable.nim_image_default;
    }

    /**
     * 原图是否已经下载
     */
    public final boolean isOriginImageHasDownloaded(IMMessage message) {
        if (message == null) {
            return false;
        } else {
            // A message counts as downloaded only if its status is transferred and its
            // SnapChatAttachment has a non-empty local path; null returns false.
            return message.getAttachStatus() == AttachStatusEnum.transferred && !TextUtils.isEmpty(((SnapChatAttachment) message.getAttachment()).getPath());
        }
    }

}
