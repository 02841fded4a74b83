/*
 * Spawns small red or purple heart images at the bottom centre of this layout and animates each
 * one to a random point on the top edge, removing it when its animation ends. A main-thread
 * Handler runs a runnable that spawns one heart and reposts itself every duration ms. Each heart
 * first fades and scales in, then moves through a BezierEvaluator built from two random points
 * while PositionUpdateListener positions it and fades it out. The start, end and control points
 * come from the sizes cached in onMeasure and getWidth(). When the context is a
 * BaseVVCustomActivity, its lifecycle stops the loop on stop and on destroy.
 */
package com.galbelix.hizone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mvvm.BaseVVCustomActivity;

import java.util.Random;

import com.galbelix.hizone.widget.DensityUtil;

public class LovePopView extends RelativeLayout {

    /**
     * The spawn runnables are posted through this main-looper handler, so stopSpawning can end
     * them by removing everything queued on it.
     */
    public Handler handler;
    /**
     * Last positive measured size kept by onMeasure, 0 until the first measure; used for the path
     * start point and the random control points.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * One params object set on every spawned heart: 10dp square, centred horizontally and pinned
     * to the bottom. This places a new heart at its start position before the path listener moves
     * it with setX/setY.
     */
    public RelativeLayout.LayoutParams heartParams;

    public Lifecycle lifecycle;
    public Drawable redHeart;
    public Drawable purpleHeart;

    /**
     * initResources puts the red heart at index 0 and the purple one at index 1. Both tick methods
     * pick with nextInt(2), so only those two indices are drawn.
     */
    public Drawable[] hearts;
    public Random random = new Random();


    /**
     * Filled with four interpolators by initResources; each fly or burst set picks one with
     * nextInt(4).
     */
    public Interpolator[] interpolators;

    public Interpolator linearInterpolator = new LinearInterpolator();
    public Interpolator accelerateInterpolator = new AccelerateInterpolator();
    public Interpolator decelerateInterpolator = new DecelerateInterpolator();
    public Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    public Context context;
    public int heartHeight;
    public int heartWidth;
    /**
     * Milliseconds between spawns in both loops. Each heart lives 4000 ms (a 2000 ms fade-scale
     * phase plus a 2000 ms path), so at 600 ms up to about seven hearts are on screen at once.
     */
    public long duration = 600;

    /**
     * This constructor does not tie spawning to the activity lifecycle, so the owner must call
     * stopSpawning.
     */
    public LovePopView(Context context) {
        super(context);

        this.context = context;
        initResources();
    }

    /**
     * Registers the lifecycle observer only when the context is a BaseVVCustomActivity; with any
     * other context, spawning never stops automatically.
     */
    public LovePopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        if (context instanceof BaseVVCustomActivity) {
            lifecycle = ((BaseVVCustomActivity) context).getLifecycle();

            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer unregisters itself before stopping, so the lifecycle
                    // drops its reference to this observer.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        stopSpawning();
                    }

                    // Stopping on ON_STOP halts new spawns while the activity is hidden. Nothing
                    // here restarts them, so the owner must call a start method again.
                    if (event == Lifecycle.Event.ON_STOP) {
                        stopSpawning();
                    }
                }
            });
        }

        initResources();
    }

    /**
     * Same lifecycle wiring as the two-argument constructor.
     */
    public LovePopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        if (context instanceof BaseVVCustomActivity) {
            lifecycle = ((BaseVVCustomActivity) context).getLifecycle();

            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        stopSpawning();
                    }

                    if (event == Lifecycle.Event.ON_STOP) {
                        stopSpawning();
                    }
                }
            });
        }

        initResources();
    }

    /**
     * Calls stopSpawning first so repeated calls never stack loops; this also ends a running burst
     * loop, because both loops share the handler. The runnable spawns immediately, then reposts
     * itself every duration ms.
     */
    public void startHeartSpawn() {

        stopSpawning();
        handler.post(new Runnable() {
            @Override
            public void run() {
                tickSpawnHeart();
                handler.postDelayed(this, duration);
            }
        });
    }

    /**
     * Like startHeartSpawn, but each tick uses the burst animation; starting either loop cancels
     * the other.
     */
    public void startBurstSpawn() {
        stopSpawning();
        handler.post(new Runnable() {
            @Override
            public void run() {
                tickSpawnBurst();
                handler.postDelayed(this, duration);
            }
        });
    }

    /**
     * Creates and starts one rising heart. RemoveViewOnEndListener takes the view out of this
     * layout when its animation ends, so finished hearts do not pile up as children.
     */
    public final void tickSpawnHeart() {

        ImageView heart = new ImageView(getContext());

        heart.setImageDrawable(hearts[random.nextInt(2)]);

        heart.setLayoutParams(heartParams);
        addView(heart);

        Animator animator = buildFlyAnimator(heart);

        animator.addListener(new RemoveViewOnEndListener(heart));
        animator.start();
    }


    /**
     * Same steps as tickSpawnHeart, except the first phase scales the heart to 2 instead of 1.
     */
    public final void tickSpawnBurst() {
        ImageView heart = new ImageView(getContext());


        heart.setImageDrawable(hearts[random.nextInt(2)]);

        heart.setLayoutParams(heartParams);
        addView(heart);

        Animator animator = buildBurstAnimator(heart);
        animator.addListener(new RemoveViewOnEndListener(heart));
        animator.start();
    }


    /**
     * Plays the fade-scale-in and then the path, 4000 ms in total. The random interpolator set on
     * the outer set is applied to its child animations, replacing the linear one chosen in
     * buildFadeScaleUpAnimator.
     */
    public final Animator buildFlyAnimator(View child) {
        AnimatorSet xy = buildFadeScaleUpAnimator(child);
        ValueAnimator bezierValueAnimator = buildPathAnimator(child);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(xy);
        set.playSequentially(xy, bezierValueAnimator);
        set.setInterpolator(interpolators[random.nextInt(4)]);
        set.setTarget(child);

        return set;
    }

    public final Animator buildBurstAnimator(View child) {
        AnimatorSet xy = buildFadeScaleBurstAnimator(child);
        ValueAnimator bezierValueAnimator = buildPathAnimator(child);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(xy);
        set.playSequentially(xy, bezierValueAnimator);
        set.setInterpolator(interpolators[random.nextInt(4)]);
        set.setTarget(child);

        return set;
    }


    /**
     * Runs from the bottom centre, ((viewWidth - heartWidth) / 2, viewHeight - heartHeight) in
     * integer division, to a random x on the top edge. For example, viewWidth 300, viewHeight 500
     * and a 30 px heart give the start (135, 470). getWidth() is the bound for the end x, so the
     * view must be laid out with a positive width.
     */
    public final ValueAnimator buildPathAnimator(final View target) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(randomPoint(2), randomPoint(1)),
                new PointF((viewWidth - heartWidth) / 2, viewHeight - heartHeight),
                new PointF(random.nextInt(getWidth()), 0));
        // The listener sets X/Y from each evaluated point and fades alpha from 1 to 0, starting
        // from the full opacity that the first phase leaves.
        valueAnimator.addUpdateListener(new PositionUpdateListener(target));
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(2000);
        return valueAnimator;
    }

    /**
     * Alpha and both scales go from 0.2 to 1 together over 2000 ms, so the heart enters the path
     * phase fully opaque at its laid-out size.
     */
    public final AnimatorSet buildFadeScaleUpAnimator(View target) {

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new LinearInterpolator());

        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setTarget(target);

        return animatorSet;

    }

    /**
     * Differs from buildFadeScaleUpAnimator only in that the scales end at 2, so burst hearts
     * travel the path at double size.
     */
    public final AnimatorSet buildFadeScaleBurstAnimator(View target) {

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 2f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new LinearInterpolator());

        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setTarget(target);

        return animatorSet;

    }

    //初始化资源
    public final void initResources() {
        // Runs from every constructor. Ticks always run on the main thread through this handler,
        // whatever thread called a start method.
        handler = new Handler(Looper.getMainLooper());

        hearts = new Drawable[3];

        redHeart =
                getResources().getDrawable(R.mipmap.icon_heart_red);
        purpleHeart =
                getResources().getDrawable(R.mipmap.icon_heart_purple);

        hearts[0] = redHeart;
        hearts[1] = purpleHeart;

        // 10dp converted to pixels. These sizes also offset the path start point so the heart sits
        // inside the bottom edge.
        heartHeight = DensityUtil.dpToPx(context, 10.0f);
        heartWidth = DensityUtil.dpToPx(context, 10.0f);
        heartParams = new RelativeLayout.LayoutParams(heartWidth, heartHeight);

        heartParams.addRule(CENTER_HORIZONTAL, TRUE);
        heartParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);

        interpolators = new Interpolator[4];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = decelerateInterpolator;
        interpolators[3] = accelerateDecelerateInterpolator;


    }

    /**
     * Clears everything queued on this view's handler, which ends either spawn loop. Hearts
     * already animating continue and remove themselves when they end.
     */
    public void stopSpawning() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * x comes from [0, |viewWidth - 30|) and y from [0, |viewHeight - 30|) divided by part. For
     * example, viewHeight 430 with part 2 can give y = 390 / 2 = 195, so part 2 keeps the point in
     * roughly the upper half.
     */
    public final PointF randomPoint(int part) {
        PointF pointF = new PointF();
        pointF.x = random.nextInt(Math.abs(viewWidth - 30));
        pointF.y = random.nextInt(Math.abs(viewHeight - 30)) / (part * 1f);

        return pointF;
    }

    /**
     * Takes the heart out of this layout when its animator ends; a cancelled Animator also reports
     * onAnimationEnd, so a cancelled heart is removed as well.
     */
    public class RemoveViewOnEndListener extends AnimatorListenerAdapter {
        public View view;

        public RemoveViewOnEndListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            removeView(view);
        }
    }


    /**
     * Only positive measurements replace the cached size, so a zero-size measure pass does not
     * wipe the values the path points use.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() > 0) this.viewWidth = getMeasuredWidth();
        if (getMeasuredHeight() > 0) this.viewHeight = getMeasuredHeight();
    }

    /**
     * Each frame places the view at the evaluated point and sets alpha to 1 minus the animated
     * fraction; for example, a fraction of 0.25 gives alpha 0.75.
     */
    public class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public View view;

        public PositionUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            //更新坐标
            PointF pointF = (PointF) animation.getAnimatedValue();

            view.setX(pointF.x);
            view.setY(pointF.y);

            //更新透明度
            view.setAlpha(1 - animation.getAnimatedFraction());
        }
    }


}
