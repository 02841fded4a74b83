/*
 * Shows a full-screen success popup whose animations run in two stages, driven by PAG files from
 * the assets. onResult receives a key, title and image URL, starts the opening animation and loads
 * the image at the same time. initView must run first, because it looks up the views that onResult
 * and the animations use and creates the ContentPopPresenter that serves as flowController. Two
 * pieces of state link the image load and the opening animation: successImage and
 * animationTriggered. Whichever of the two finishes last puts the image into image slot 0 of the
 * button animation. Both buttons play the closing animation, then finish the screen or advance the
 * flow after one second.
 */
package com.galbelix.hizone.ui.main.activity;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.widget.DensityUtil;
import com.galbelix.hizone.widget.DebouncedClickListener;

import app.common.DisplayUtils;

import app.club.ContentPopPresenter;

import app.util.StatusBarUtils;

import app.contract.PageCallbacks;

import asset.UrlRouter;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BuyClubSuccessActivity extends BaseCustomActivity implements PageCallbacks.ValueCallback {
    /**
     * Set once when the opening animation reaches frame 20 and never reset, so the button file is
     * loaded only once even if updates keep arriving.
     */
    public boolean animationTriggered = false; // 标记动画是否已触发
    public PAGView btnView;
    public PAGView popAnimView;
    public View bgView;
    /**
     * Written by the Glide target and read by the frame listener; it stays null until the image
     * load succeeds.
     */
    public Bitmap successImage;
    public PageCallbacks.NextCallback flowController;
    public DebouncedClickListener popClickListener = new DebouncedClickListener() {
        @Override
        public void onValidClick(View view) {
            // Reacts only to the view with id tv_pop_success_4_btn, and only after initView has
            // created flowController.
            if (view.getId() == R.id.tv_pop_success_4_btn && flowController != null) {
                flowController.next();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pop_buy_success_layout_4;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccess(String nextRoute) {
        // Opens the given route, then closes this popup so it does not stay underneath.
        UrlRouter.openUrl(this, nextRoute, false);
        finish();
    }

    @Override
    public void onResult(String key, String title, String url) {
        playStartAnimation();
        // The image is requested at a fixed 100 dp square and centre-cropped to fill it.
        final int size = DensityUtil.dpToPx(BuyClubSuccessActivity.this, 100.0F);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .override(size, size)
                .centerCrop()
                .transform(new RoundedCornersTransformation(DisplayUtils.dpToPx(this, 0.0), 0))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.e("TAG", "clubs onResourceReady: " + resource);

                        // 将加载到的图片保存到 successImage
                        successImage = resource;

                        // 如果 btnView 已经设置了 PAGFile，直接更新其中的图片资源
                        PAGComposition composition = btnView.getComposition();
                        // If the image arrives after frame 20, btnView already holds the button
                        // file, so the image is swapped in place. If it arrives before, btnView
                        // has no PAGFile yet, and the frame listener inserts successImage when it
                        // loads the file.
                        if (composition instanceof PAGFile) {
                            PAGFile btnPagFile = (PAGFile) composition;
                            if (btnPagFile.numImages() > 0) {
                                btnPagFile.replaceImage(0, PAGImage.FromBitmap(successImage));
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Only logs; successImage keeps its reference, which is why the frame
                        // listener checks isRecycled before using it.
                        Log.e("TAG", "clubs onLoadCleared: " + placeholder);
                    }
                });
    }

    @Override
    public void initView() {
        bgView = findViewById(R.id.bg_view);
        popAnimView = findViewById(R.id.pagView);
        btnView = findViewById(R.id.btn_view);

        // Disabling the view blocks repeat taps. The one-second delay matches the length of the
        // fades started by playEndAnimation.
        findViewById(R.id.btn_later).setOnClickListener(view -> {
            view.setEnabled(false);
            playEndAnimation();
            btnView.postDelayed(this::finish, 1000);
        });
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);
                playEndAnimation();
                // Inside the anonymous listener, this::advanceFlow refers to the listener's own
                // method below, not to the activity.
                btnView.postDelayed(this::advanceFlow, 1000);
            }

            private void advanceFlow() {
                // No null check is needed here because flowController is assigned at the end of
                // initView, before any click can arrive.
                flowController.next();
            }
        });
        StatusBarUtils.setTransparentStatusBar(this);
        // Both -1 values are MATCH_PARENT, so the window fills the screen in width and height.
        getWindow().setLayout(-1, -1);
        flowController = new ContentPopPresenter(this, getIntent().getExtras());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super keeps the default back handling from running for this
        // key; all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 关闭掉back键盘
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The listener added here stays attached to popAnimView after playEndAnimation swaps the
     * composition.
     */
    public final void playStartAnimation() {
        // 加载开场动画
        PAGFile pag1 = PAGFile.Load(getAssets(), "buy_success_pop_anim_start.pag");
        popAnimView.setComposition(pag1);

        // 设置动画监听器
        popAnimView.addListener(new PAGView.PAGViewListener() {

            @Override
            public void onAnimationStart(PAGView pagView) {
                // 动画开始时不需要特殊操作
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                // 动画取消时不需要特殊操作
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                // 动画重复时不需要特殊操作
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
                Log.e("TAG", "clubs onAnimationUpdate: " + pagView.currentFrame());
                // 在第 21 帧时启动 btnView 渐显出现
                if (pagView.currentFrame() >= 20 && !animationTriggered) {
                    animationTriggered = true;
                    // The button setup is posted to the UI thread because it changes views and
                    // starts an ObjectAnimator.
                    runOnUiThread(() -> {
                        // 加载 btnView 的 PAGFile 文件
                        PAGFile btnPagFile = PAGFile.Load(getAssets(), "buy_success_btn.pag");

                        // 确保 successImage 是有效的
                        if (successImage != null && !successImage.isRecycled()) {
                            // A file with no image slots is left as it is.
                            if (btnPagFile.numImages() > 0) {
                                btnPagFile.replaceImage(0, PAGImage.FromBitmap(successImage));
                            }
                        }

                        // 设置 btnView 的动画资源
                        btnView.setComposition(btnPagFile);
                        btnView.setRepeatCount(0);

                        // 添加渐显动画
                        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(btnView, "alpha", 0, 1);
                        fadeInAnimator.setDuration(500); // 动画时长 500ms
                        fadeInAnimator.start();

                        // 开始播放 btnView 动画
                        btnView.play();
                    });
                } else if (pagView.currentFrame() >= 58) {
                    pagView.stop();
                }
            }
        });

        // 开始播放第一段动画
        popAnimView.play();
    }

    /**
     * The closing file replaces the opening one in popAnimView. Because animationTriggered is
     * already true, the opening listener can only stop it at frame 58.
     */
    public final void playEndAnimation() {
        PAGFile bgPag = PAGFile.Load(getAssets(), "buy_success_pop_anim_end.pag");
        popAnimView.setComposition(bgPag);
        popAnimView.play();

        // 背景渐隐
        ObjectAnimator bgFadeOut = ObjectAnimator.ofFloat(bgView, "alpha", 1, 0);

        // btnView 渐隐
        ObjectAnimator btnFadeOut = ObjectAnimator.ofFloat(btnView, "alpha", 1, 0);

        // 设置动画时长
        bgFadeOut.setDuration(1000);
        // Both fades last 1000 ms, the same delay the click handlers in initView wait before they
        // finish or advance.
        btnFadeOut.setDuration(1000);

        // 启动动画
        bgFadeOut.start();
        btnFadeOut.start();
    }

}
