/*
 * Builds a poster image off screen from an inflated layout with an avatar and a QR code, saves it
 * as a JPEG in the external cache directory, and reports the path or a failure to a
 * LongPosterShotListener. showLongPoster asks for storage or media permissions, then creates the
 * poster, sets the listener and calls setCurData. setCurData loads the avatar from the URL that
 * MyApplication.getLoginHead returns, when there is one. A finished load, a failed load and the
 * no-URL case each lead to saveShotWithQrCode, which draws a QR code without a logo and calls
 * saveShot to lay out, draw and write the unattached view tree.
 */
package com.galbelix.hizone.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.LongPosterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

import app.util.ToastUtils2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.LoadingDialog;

import com.bumptech.glide.request.target.ImageViewTarget;

import qrcode.QrCodeUtil;

/**
 * 海报，含头像和二维码
 */
public class LongPosterShot extends LinearLayout {
    public String tag = getClass().getName();
    public Context context;
    public View shotView;
    public LinearLayout contentLayout;
    public ConstraintLayout shotLayout;
    public de.hdodenhof.circleimageview.CircleImageView avatarView;
    public ImageView qrImageView;
    public Bitmap qrBitmap;
    public LongPosterShotListener listener;

    /**
     * Set to true when Glide starts loading the avatar.
     */
    public boolean loadStarted = false;

    public LongPosterShot(Context context) {
        super(context);
        initView(context);
    }

    public LongPosterShot(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LongPosterShot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * context must be a FragmentActivity, because it is cast for RxPermissions and again when
     * saving; listener must be non-null, because the denied branch calls it without a check.
     */
    @SuppressLint("CheckResult")
    public static void showLongPoster(final Context context, final LongPosterBean curData, final LongPosterShotListener listener) {
        List<String> permissions = new ArrayList<>();
        // On API 33 and above only the image media permission is asked for; below that, both read
        // and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //对于 Android T 的媒体文件权限
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        new RxPermissions((FragmentActivity) context)
                .request(permissions.toArray(new String[0]))
                .subscribe(granted -> {
                    // RxPermissions emits true here only when every requested permission is
                    // granted.
                    if (granted) {
                        LoadingDialog.show(context);
                        LongPosterShot poster = new LongPosterShot(context);
                        // The listener is set first because, with no avatar URL, setCurData saves
                        // the shot and calls the listener before it returns.
                        poster.setListener(listener);
                        poster.setCurData(curData);
                    } else {
                        // When permission is denied, no poster is created and failure is reported
                        // right away.
                        ToastUtils2.showToastResource(context, R.string.please_obtain_storage_permission);
                        listener.onShotFailed();
                    }
                }, Throwable::printStackTrace);
    }

    public final void initView(Context context) {
        this.context = context;

        // The parent is passed only for layout parameters and the view is not attached, so
        // saveShot has to measure and lay out the tree itself.
        shotView = LayoutInflater.from(context).inflate(R.layout.layout_draw_canvas2, LongPosterShot.this, false);

        bindViews();
    }

    public final void bindViews() {
        contentLayout = shotView.findViewById(R.id.ll_content);

        avatarView = shotView.findViewById(R.id.iv_top_head);

        qrImageView = shotView.findViewById(R.id.iv_top_qr);

        shotLayout = shotView.findViewById(R.id.ct_shot);

    }

    /**
     * 按屏幕尺寸测量，布局时底部去掉 160dp
     */
    public final void layoutHeadView(View v) {
        v.layout(0, 0,
                DensityUtil.getScreenWidth(context),
                DensityUtil.getScreenHeight(context));
        v.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenHeight(context), View.MeasureSpec.EXACTLY));
        // Measured at full screen height but laid out shorter: with a height of 2340 and dpToPx
        // giving 480 for 160dp, the bottom edge is 1860.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight() - DensityUtil.dpToPx(context, 160));
    }

    /**
     * 按屏幕宽度、屏幕高度减 160dp 测量，布局时顶部留出 50dp
     */
    public final void layoutBodyView(View v) {

        v.layout(0, 0,
                DensityUtil.getScreenWidth(context),
                DensityUtil.getScreenHeight(context));
        v.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DensityUtil.getScreenHeight(context) - DensityUtil.dpToPx(context, 160), View.MeasureSpec.EXACTLY));

        // Laid out from 50dp down to the measured height: if those are 150 and 1860 pixels, the
        // view spans 150 to 1860, so it is 1710 pixels tall and sits lower than measured.
        v.layout(0, DensityUtil.dpToPx(context, 50), v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public final void saveShot() {
        // 转换截图的布局
        layoutHeadView(shotLayout);

        // Both views are laid out before drawing because the tree gets no other layout pass; the
        // bitmap below matches the body's width and height.
        layoutBodyView(contentLayout);

        // 转换布局后，输出图层
        Bitmap bitmap = Bitmap.createBitmap(DensityUtil.getScreenWidth(context), DensityUtil.getScreenHeight(context) - DensityUtil.dpToPx(context, 160), Bitmap.Config.RGB_565);
        Canvas tempCanvas = new Canvas(bitmap);
        tempCanvas.drawColor(Color.WHITE);

        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setDither(true);
        p.setFilterBitmap(true);

        // Only shotLayout is rendered into the poster, at the top-left corner, at the bitmap's
        // width and reduced height.
        tempCanvas.drawBitmap(ImageUtils.groupToBitmap(shotLayout,
                DensityUtil.getScreenWidth(context),
                DensityUtil.getScreenHeight(context) - DensityUtil.dpToPx(context, 160)),
                0, 0, p);

        String fileName = String.valueOf(System.currentTimeMillis());
        boolean saveResult = ImageUtils.saveImage(
                bitmap, context.getExternalCacheDir() + File.separator,
                fileName, Bitmap.CompressFormat.JPEG, 80);
        // With no listener, as after clearListener, the file is still written but
        // saveWithPermission and both callbacks are skipped.
        if (listener != null) {
            if (saveResult) {
                ImageUtils.saveWithPermission((FragmentActivity) context, bitmap, true);
                // 回调通知
                String saveName = context.getExternalCacheDir() + File.separator + fileName;
                listener.onShotSaved(saveName);
            } else {
                listener.onShotFailed();
            }
        }
    }

    /**
     * Renders a view at its measured size onto a white ARGB_8888 bitmap; returns null when either
     * measured dimension is zero or less.
     */
    public Bitmap createBitmapFromView(View view) {
        //视图测量值
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        if (width > 0 && height > 0) {
            //创建位图
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            if (bitmap == null) {
                return null;
            }

            //绘制背景
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            //绘制内容
            view.draw(canvas);
            return bitmap;
        }

        return null;
    }

    /**
     * 清除监听，之后截图完成时不再回调
     */
    public void clearListener() {
        this.listener = null;
    }

    public void setCurData(LongPosterBean curData) {
        String url = MyApplication.getLoginHead();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(avatarView) {

                @Override
                public void setResource(@Nullable Bitmap resource) {
                    Log.e("TAG", "setResource");
                    // Glide's ImageViewTarget also calls setResource with null when a load starts
                    // or fails, so this check keeps the shot from being saved at those points.
                    if (resource != null) {
                        avatarView.setImageBitmap(resource);
                        // The avatar is only shown in the layout, not passed on, so the QR code
                        // gets no logo.
                        saveShotWithQrCode(curData, null);
                    }
                }

                @Override
                public void onLoadStarted(@Nullable Drawable errorDrawable) {
                    super.onLoadStarted(errorDrawable);
                    Log.e("TAG", "onLoadStarted");
                    loadStarted = true;
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Log.e("TAG", "onLoadFailed");
                    // Without the avatar the poster is made as for a user who has none.
                    saveShotWithQrCode(curData, null);
                }

            });
        } else {
            // With no avatar URL the shot is saved at once, on the calling thread.
            saveShotWithQrCode(curData, null);
        }
    }

    /** Draws the QR code of the data's link, with the logo in its middle if there is one, then saves the shot. */
    private void saveShotWithQrCode(LongPosterBean curData, @Nullable Bitmap logo) {
        if (!TextUtils.isEmpty(curData.getQrCodeUrl())) {
            // The QR bitmap is requested at 190dp by 190dp, in black on white.
            qrBitmap = QrCodeUtil.createQrCodeBitmap(curData.getQrCodeUrl(),
                    DensityUtil.dpToPx(context, 190), DensityUtil.dpToPx(context, 190), "UTF-8", "", "1", Color.BLACK, Color.WHITE, logo, 0.2f);
            qrImageView.setImageBitmap(qrBitmap);
        }
        // This runs whether or not a QR code was drawn; an empty link leaves the QR view as the
        // layout inflated it.
        saveShot();
    }

    public void setListener(LongPosterShotListener listener) {
        this.listener = listener;
    }

    public interface LongPosterShotListener {
        void onShotSaved(String saveName);

        void onShotFailed();
    }
}
