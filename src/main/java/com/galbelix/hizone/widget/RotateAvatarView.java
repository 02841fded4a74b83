/*
 * Shows a row of circular avatars that cycles through a list of image URLs, sliding the row one
 * slot left and down at each step. setImagesList lays out the first two images as overlapping
 * circles stepped right and up, and sizes this view to fit them; start or startWithDelays
 * schedules the first step after 3000 ms. Each step appends the next image off to the right and
 * invisible. One AnimatorSet then fades the front avatar out, shifts the middle one into the front
 * slot and fades the new one into the second slot. When that set ends or is cancelled, the front
 * child is removed and the next step is posted after the delay, so the cycle repeats until stop, a
 * new list or detaching.
 */
package com.galbelix.hizone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galbelix.hizone.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class RotateAvatarView extends FrameLayout {
    /**
     * Used as both the width and the height of each avatar's layout box, and as the horizontal
     * step of a slide.
     */
    public int circleRadius;
    /**
     * Horizontal overlap between neighbouring avatars, so each slot sits circleRadius minus
     * dividerWidth to the right of the previous one.
     */
    public int dividerWidth;
    public List<String> images;
    /**
     * Index in images of the most recently added avatar. It wraps to 0 past the end.
     */
    public int currentIndex;
    @ColorInt
    public int borderColor;
    public int borderWidth;
    /**
     * Length of one slide step in ms; delay is the pause between steps in ms.
     */
    public long duration = 500;
    public long delay = 1500;
    public boolean animating = false;
    public boolean blur = false;
    /**
     * The set for the current step. Callbacks from any other set are ignored, so a set left over
     * from an older list cannot remove children or post another step.
     */
    private AnimatorSet runningSet;

    public RotateAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public RotateAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RotateAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults(context);
    }

    public final void initDefaults(Context context) {
        dividerWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_14);
        circleRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_28);
        animating = false;
        borderColor = ContextCompat.getColor(context, R.color.theme_brand3);
        borderWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_066);
    }

    /**
     * Requires images to be non-empty; animationRunnable checks this before any step.
     */
    public final void addNextImage() {
        this.currentIndex++;
        if (currentIndex >= images.size()) {
            currentIndex = 0;
        }
        CircleImageView circleImageView = new CircleImageView(getContext());
        circleImageView.setBorderColor(borderColor);
        circleImageView.setBorderWidth(borderWidth);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(circleRadius, circleRadius);
        layoutParams.gravity = Gravity.BOTTOM;
        // Places the new avatar just past the right content edge, so one leftward slide of
        // circleRadius brings it into the second slot when padding is zero.
        layoutParams.leftMargin = getWidth() - getPaddingRight();
        int dimen = ScreenUtil.dip2px(10);
        // With two children already present, this is 20 dp. The 10 dp drop during the slide then
        // lands the avatar on the second slot's 10 dp height.
        layoutParams.bottomMargin = getChildCount() * dimen;
        circleImageView.setLayoutParams(layoutParams);
        circleImageView.setAlpha(0);
        // The new avatar starts lowest, and the one before it is lifted to 4, which keeps the
        // front avatar drawn on top as they overlap.
        circleImageView.setElevation(2);
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setElevation(4);
        }
        loadImage(circleImageView, images.get(currentIndex));
        addView(circleImageView);
        // currentIndex has already advanced, so this warms the cache for the image used by the
        // following step.
        preloadNext();
    }


    public Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            if (images != null && !images.isEmpty()) {
                startAnimation();
            }
        }
    };

    /**
     * After addNextImage there are normally three children: the front, the middle and the new one.
     * Translations build on each child's current offsets, because earlier steps have already moved
     * it.
     */
    public final void startAnimation() {
        addNextImage();
        AnimatorSet animatorSet = new AnimatorSet();
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                if (view != null) {
                    animating = true;
                    float tx = view.getTranslationX();
                    float ty = view.getTranslationY();
                    // The front avatar moves left and down by a full circleRadius while fading
                    // from 1 to 0; it is removed once the set finishes.
                    if (i == 0) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", ty, ty + circleRadius);
                        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", tx, tx - circleRadius),
                                ObjectAnimator.ofFloat(view, "alpha", 1, 0),
                                animator);
                    } else if (i == childCount - 1) {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", ty, ty + ScreenUtil.dip2px(10));
                        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", tx, tx - circleRadius),
                                ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                                animator);
                    } else {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", ty, ty + ScreenUtil.dip2px(10));
                        // The middle avatar moves left by one slot step and down 10 dp, which puts
                        // it exactly on the front slot at margin 0, 0.
                        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", tx, tx - (circleRadius - dividerWidth)),
                                animator);
                    }
                }
            }
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animation != runningSet) {
                        return;
                    }
                    if (getChildCount() > 0) {
                        // Child 0 is the avatar that just faded out.
                        removeViewAt(0);
                        postDelayed(animationRunnable, delay);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (animation != runningSet) {
                        return;
                    }
                    if (getChildCount() > 0) {
                        removeViewAt(0);
                        postDelayed(animationRunnable, delay);
                    }
                }
            });
            runningSet = animatorSet;
            animatorSet.start();
        }
    }

    /**
     * Slot index times (circleRadius minus dividerWidth) to the right and index times 10 dp up
     * from the bottom. For example, with circleRadius 84 px, dividerWidth 42 px and 10 dp at 30
     * px, slot 1 sits at left 42, bottom 30. Each branch gives the same result as the general
     * formula.
     */
    public final FrameLayout.LayoutParams createLayoutParams(int index) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(circleRadius, circleRadius);
        layoutParams.gravity = Gravity.BOTTOM;
        if (index == 0) {
            layoutParams.leftMargin = 0;
        } else if (index == 1) {
            layoutParams.leftMargin = circleRadius * 1 - dividerWidth;
        } else {
            layoutParams.leftMargin = circleRadius * index - dividerWidth * index;
        }
        int dimen = ScreenUtil.dip2px(10);
        layoutParams.bottomMargin = dimen * index;
        return layoutParams;
    }

    public final void loadImage(CircleImageView view, String url) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Skips the load when the owning Activity is already destroyed.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestBuilder<Drawable> builder = GlideFacade.withContext(context)
                .load(url)
                .thumbnail(0.25f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if (blur) {
            builder = builder.transform(new BlurTransformation(10, 1));
        }
        builder.into(view);
    }

    /**
     * @param duration 单位毫秒
     * @param delay    单位毫秒
     */
    public void startWithDelays(long duration, long delay) {
        // Values of zero or below keep the current setting, so start() can pass the fields back
        // unchanged.
        if (duration > 0) {
            this.duration = duration;
        }
        if (delay > 0) {
            this.delay = delay;
        }
        // Guards against stacking a second chain of posted steps; the new duration and delay still
        // apply to the running one.
        if (animating) {
            return;
        }
        animating = true;
        postDelayed(animationRunnable, 3000);
    }

    public void start() {
        startWithDelays(this.duration, this.delay);
    }


    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    /**
     * Resets everything first: the pending step is removed, and runningSet is cleared so any set
     * still finishing is ignored. Only the first two images are laid out, and currentIndex ends on
     * the last one added.
     */
    public void setImagesList(List<String> images) {
        this.images = images;
        animating = false;
        runningSet = null;
        removeCallbacks(animationRunnable);
        removeAllViews();
        int mWidth = -1;
        int mHeight = -1;
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                CircleImageView circleImageView = new CircleImageView(getContext());
                circleImageView.setBorderColor(borderColor);
                circleImageView.setBorderWidth(borderWidth);
                if (i < 2) {
                    currentIndex = i;
                    FrameLayout.LayoutParams layoutParams = createLayoutParams(i);
                    // The tallest slot sets the height. With the example sizes, two images give a
                    // height of 84 + 30 plus vertical padding. Because the width is taken from the
                    // last slot, it comes to 42 + 84 plus horizontal padding.
                    mHeight = Math.max(mHeight, layoutParams.height + getPaddingTop() + getPaddingBottom() + layoutParams.bottomMargin + layoutParams.topMargin);
                    Log.e("TAG", "mHeight: " + mHeight);
                    mWidth = getPaddingLeft() + getPaddingRight() + layoutParams.leftMargin + circleRadius;
                    circleImageView.setLayoutParams(layoutParams);
                    loadImage(circleImageView, images.get(i));
                    // Elevations 6 and 4 keep the first avatar drawn over the second where they
                    // overlap.
                    circleImageView.setElevation(6 - 2 * i);
                    addView(circleImageView);
                }
            }
            if (mWidth > 0 && mHeight > 0) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params == null) {
                    params = new FrameLayout.LayoutParams(mWidth, mHeight);
                } else {
                    params.width = mWidth;
                    params.height = mHeight;
                }
                setLayoutParams(params);
            }
        } else {
            // An empty or null list falls back to wrap_content, and no avatars are shown.
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(params);
        }
    }

    public void setBlur(boolean blur) {
        this.blur = blur;
    }

    public final void preloadNext() {
        if (images == null || images.isEmpty()) {
            return;
        }
        // The branch for a negative index is reached only if currentIndex is below -1.
        int index = currentIndex + 1;
        if (index >= images.size()) {
            index = 0;
        } else if (index < 0) {
            index = images.size() - 1;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        GlideFacade.withContext(context)
                .load(images.get(index))
                .preload();
    }

    /**
     * Removes the pending step and all avatars. start() will only work again after setImagesList
     * adds new avatars, because a step needs children to animate.
     */
    public void stop() {
        animating = false;
        removeCallbacks(animationRunnable);
        removeAllViews();
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getCircleRadius() {
        return circleRadius;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public List<String> getImageList() {
        return images;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isImagesEmpty() {
        return images == null || images.isEmpty();
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here cancels any posted step, so no step runs on a view that is no longer
        // attached.
        stop();
    }
}
