/*
 * Floats heart images, picked at random from ten drawables, from the bottom centre of this layout
 * to the top edge along a random cubic Bézier curve. spawnFlyView adds one ImageView and runs a
 * short rush phase that fades and grows it in. It then runs a wave phase whose per-frame callback
 * moves, fades and shrinks the view, and the view is removed when the set ends or is cancelled.
 * startFlying either spawns once or keeps a main-thread Handler loop spawning every
 * intervalDuration ms. The loop stops on detach, when this view is not VISIBLE, or on stopFlying;
 * sizes, drawables, interpolators and durations can be changed through setters.
 */
package com.galbelix.hizone.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.common.DisplayUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;

import java.util.Random;

public class LoveView extends RelativeLayout {
    /**
     * Main-looper handler created in the constructor. The repeating spawn runnable lives on it, so
     * stopFlying clears the loop with removeCallbacksAndMessages(null).
     */
    public Handler handler;
    /**
     * Area the path is computed in: 120dp square from initDrawables, then replaced by any positive
     * measured size or setViewSize value.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Ten slots; spawnFlyView picks one with nextInt(10), and setFlyDrawables accepts only arrays
     * of exactly this length.
     */
    public Drawable[] flyDrawables = new Drawable[10];
    /**
     * Pool for the wave phase; one entry is picked per fly view. setInterpolates(null) sets this
     * field to null.
     */
    public Interpolator[] interpolators = new Interpolator[4];
    /**
     * One params object set on every fly view: 18dp square by default, centred and bottom-aligned.
     * Its width and height also shift the path start point and the first control point.
     */
    public LayoutParams flyParams;
    public Context context;
    /**
     * Default timings in ms: a 100 ms rush plus a 2800 ms wave gives each view a 2900 ms life.
     * With the 1800 ms interval, at most about two looped views are on screen at once.
     */
    public long rushDuration = 100;
    public long intervalDuration = 1800;//Fly view 之间间隔时间
    public long waveDuration = 2800;

    /**
     * Creates the handler, then initDrawables sets the default 120dp area, the ten drawables, the
     * four interpolators and the 18dp fly params.
     */
    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        handler = new Handler(Looper.getMainLooper());
        initDrawables();
    }

    /**
     * Adds one fly view and starts its set. The listener removes the view both on cancel and on
     * end, so finished views do not stay in the layout.
     */
    public void spawnFlyView() {
        ImageView flyView = new ImageView(this.context);
        flyView.setLayoutParams(flyParams);
        flyView.setImageDrawable(flyDrawables[new Random().nextInt(10)]);
        addView(flyView);
        AnimatorSet animatorSet = buildFlyAnimatorSet(flyView);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                removeView(flyView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(flyView);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }
        });


    }

    //开始飞翔
    public void startFlying(boolean many) {
        // With many, any running loop is stopped first, and a runnable spawns now and reposts
        // itself every intervalDuration ms, reading the field on each repost. Without many, one
        // view is spawned and a running loop is left alone.
        if (many) {
            stopFlying();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    spawnFlyView();
                    handler.postDelayed(this, intervalDuration);
                }
            });

        } else {
            spawnFlyView();
        }

    }

    /**
     * The rush phase takes alpha from 0.3 to 1 and both scales from 0.2 to 1 together over
     * rushDuration, then the wave phase plays. updateFlyFrame then sets scale and alpha again,
     * starting from 1, so the hand-over has no jump.
     */
    public final AnimatorSet buildFlyAnimatorSet(ImageView flyView) {
        // 透明度、水平缩放、垂直缩放
        ObjectAnimator alpha_flyview = ObjectAnimator.ofFloat(flyView, "alpha", 0.3f, 1.0f);// 透明度动画

        ObjectAnimator scalex_flyview = ObjectAnimator.ofFloat(flyView, "scaleX", 0.2f, 1.0f);// 水平缩放

        ObjectAnimator scaley_flyview = ObjectAnimator.ofFloat(flyView, "scaleY", 0.2f, 1.0f);// 垂直缩放

        AnimatorSet animatorXy = new AnimatorSet();
        animatorXy.playTogether(alpha_flyview, scalex_flyview, scaley_flyview);
        animatorXy.setDuration(rushDuration);

        ValueAnimator waveAnimator = buildWavePathAnimator(flyView);
        AnimatorSet wavaAnimatorSet = new AnimatorSet();
        wavaAnimatorSet.playSequentially(animatorXy, waveAnimator);
        wavaAnimatorSet.setTarget(flyView);

        return wavaAnimatorSet;
    }


    /**
     * Points 0 and 3 from computeWaveControlPoints are the animated start and end values; points 1
     * and 2 are the Bézier control points.
     */
    public final ValueAnimator buildWavePathAnimator(final ImageView target) {
        PointF[] points = computeWaveControlPoints(target);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(points[1], points[2]),
                points[0], points[3]);
        valueAnimator.addUpdateListener(animation -> updateFlyFrame(target, animation));
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(waveDuration);
        // A null pool gives a new linear interpolator, a one-element pool uses that element, and
        // any other pool gives a random element. A null element, possible after setInterpolates,
        // still gives linear timing, because ValueAnimator treats a null interpolator as linear.
        valueAnimator.setInterpolator(null == interpolators ? new LinearInterpolator() : interpolators.length == 1 ? interpolators[0] : interpolators[new Random().nextInt(interpolators.length)]);
        return valueAnimator;
    }

    public int getFlyViewHeight() {
        return flyParams.height;
    }

    public int getFlyViewWidth() {
        return flyParams.width;
    }

    public long getIntervalDuration() {
        return intervalDuration;
    }

    public long getRushDuration() {
        return rushDuration;
    }

    public long getWaveDuration() {
        return waveDuration;
    }

    //计算开始  穿插  结束控制点
    public final PointF[] computeWaveControlPoints(ImageView flyView) {
        // Needs viewWidth and viewHeight of at least 2 px, because viewWidth, viewWidth / 2 and
        // viewHeight / 2 are all nextInt bounds. The start point is the bottom centre; for
        // example, a 360 x 600 area with a 54 px fly view gives (153, 546).
        PointF[] points = new PointF[4];
        //初始点
        PointF startPoint = new PointF();
        startPoint.x = Math.abs((viewWidth - flyParams.width) / 2f);
        startPoint.y = Math.abs(viewHeight - flyParams.height);
        // 穿插点
        int centX = viewWidth / 2;
        int centY = viewHeight / 2;
        PointF inerPoint1 = new PointF();
        int randomX1 = new Random().nextInt(viewWidth);
        inerPoint1.x = randomX1;
        inerPoint1.y = new Random().nextInt(centY) + flyParams.height;
        PointF inerPoint2 = new PointF();
        int randomX2 = 0;
        // Control point 2 goes on the opposite side of the centre line from control point 1, so
        // the path swings across the view. With width 360, x1 = 250 is at or right of 180, so x2
        // comes from [0, 180); x1 = 100 gives x2 in [180, 360).
        if (randomX1 >= centX) {
            randomX2 = new Random().nextInt(centX);
        } else {
            randomX2 = new Random().nextInt(centX) + centX;
        }
        inerPoint2.x = randomX2;
        inerPoint2.y = new Random().nextInt(centY) + centY;
        //结束点
        PointF endPoint = new PointF();
        // The end point is a random x across the width on the top edge.
        endPoint.x = new Random().nextInt(viewWidth);
        endPoint.y = 0;


        points[0] = startPoint;
        points[1] = inerPoint1;
        points[2] = inerPoint2;
        points[3] = endPoint;

        return points;
    }

    public final void initDrawables() {
        // Default area until a positive measurement or setViewSize replaces it. Drawables are
        // loaded through the Utils.getApp() context rather than this view's context.
        viewWidth = DisplayUtils.dpToPx(getContext(), 120.0);
        viewHeight = DisplayUtils.dpToPx(getContext(), 120.0);
        Drawable drawable0 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_0);
        Drawable drawable1 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_1);
        Drawable drawable2 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_2);
        Drawable drawable3 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_3);
        Drawable drawable4 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_4);
        Drawable drawable5 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_5);
        Drawable drawable6 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_6);
        Drawable drawable7 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_7);
        Drawable drawable8 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_8);
        Drawable drawable9 =
                ContextCompat.getDrawable(Utils.getApp(), R.mipmap.icon_message_heart_9);

        flyDrawables[0] = drawable0;
        flyDrawables[1] = drawable1;
        flyDrawables[2] = drawable2;
        flyDrawables[3] = drawable3;
        flyDrawables[4] = drawable4;
        flyDrawables[5] = drawable5;
        flyDrawables[6] = drawable6;
        flyDrawables[7] = drawable7;
        flyDrawables[8] = drawable8;
        flyDrawables[9] = drawable9;

        interpolators[0] = new AccelerateDecelerateInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
        int width = DisplayUtils.dpToPx(getContext(), 18.0);
        int height = DisplayUtils.dpToPx(getContext(), 18.0);
        flyParams = new LayoutParams(width, height);
        flyParams.addRule(CENTER_HORIZONTAL, TRUE);
        flyParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
    }

    /**
     * A non-positive argument leaves that dimension unchanged. The new size is used for views
     * spawned afterwards and for the path points computed for them.
     */
    public void setFlyViewSize(int width, int height) {
        if (width > 0) {
            flyParams.width = width;
        }
        if (height > 0) {
            flyParams.height = height;
        }
    }

    /**
     * Non-positive values are ignored, and any later positive measurement in onMeasure overwrites
     * what is set here.
     */
    public void setViewSize(int width, int height) {
        if (width > 0) {
            this.viewWidth = width;
        }
        if (height > 0) {
            this.viewHeight = height;
        }
    }

    /**
     * Ends the repeating spawn loop; views already flying finish and remove themselves.
     */
    public void stopFlying() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops the loop once the view leaves its window, so no more views are added to a detached
     * layout.
     */
    @Override
    public void onDetachedFromWindow() {
        Log.e(LoveView.class.getSimpleName(), "onVisibilityChanged==onDetachedFromWindow");
        super.onDetachedFromWindow();
        stopFlying();
    }

    /**
     * Only positive measured sizes replace the cached area, so the 120dp default or setViewSize
     * values survive zero-size passes.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() > 0) this.viewWidth = getMeasuredWidth();
        if (getMeasuredHeight() > 0) this.viewHeight = getMeasuredHeight();
    }

    /**
     * Tests this view's own visibility rather than changedView's, so hiding an ancestor alone does
     * not stop the loop. The null check skips stopping while no handler exists.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        int visibility1 = getVisibility();
        if (visibility1 != VISIBLE && handler != null) {
            stopFlying();
            Log.e(LoveView.class.getSimpleName(), "onVisibilityChanged==Visiable==  " + visibility);
        }
    }

    /**
     * Per-frame update for the wave phase: alpha becomes 1 minus the fraction and scale becomes 1
     * minus 0.7 times the fraction. At fraction 0.5 the view has alpha 0.5 and scale 0.65, and it
     * ends at alpha 0 and scale 0.3.
     */
    public static void updateFlyFrame(ImageView flyView, ValueAnimator flyAnimation) {
        PointF pointF = (PointF) flyAnimation.getAnimatedValue();

        flyView.setX(pointF.x);
        flyView.setY(pointF.y);

        //更新透明度
        flyView.setAlpha(1 - flyAnimation.getAnimatedFraction());
        //全过程0.3f
        float scale = 1.0f - flyAnimation.getAnimatedFraction() * 0.7f;

        flyView.setScaleX(scale);
        flyView.setScaleY(scale);
    }

    /**
     * Cubic Bézier evaluator: for each axis, evaluate returns a new PointF at (1-t)^3*start +
     * 3t(1-t)^2*c1 + 3t^2(1-t)*c2 + t^3*end. At t = 0.5 the weights are 0.125, 0.375, 0.375 and
     * 0.125. t has already passed through the interpolator, so the interpolator changes the speed
     * along the curve but not its shape.
     */
    public static class BezierEvaluator implements TypeEvaluator<PointF> {
        public PointF controlPoint1;
        public PointF controlPoint2;

        public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {
            PointF controlPoint = new PointF();
            controlPoint.x = startValue.x * (1 - t) * (1 - t) * (1 - t) +
                    3 * controlPoint1.x * t * (1 - t) * (1 - t) + 3 * controlPoint2.x * t * t * (1 - t) +
                    endValue.x * t * t * t;

            controlPoint.y = startValue.y * (1 - t) * (1 - t) * (1 - t) +
                    3 * controlPoint1.y * t * (1 - t) * (1 - t) + 3 * controlPoint2.y * t * t * (1 - t) +
                    endValue.y * t * t * t;
            return controlPoint;
        }
    }

    /**
     * Ignores null arrays and any length other than 10; a null element keeps the drawable already
     * in that slot.
     */
    public void setFlyDrawables(Drawable[] flyDrawables) {
        if (null == flyDrawables || flyDrawables.length != 10) return;
        for (int i = 0; i < flyDrawables.length; i++) {
            Drawable flyDrawable = flyDrawables[i];
            if (null != flyDrawable) {
                this.flyDrawables[i] = flyDrawable;
            }
        }
    }

    /**
     * Copies at most the first four given interpolators into the pool, creating a four-slot array
     * if the pool was null. Slots past the given length keep their earlier values, or stay null in
     * a new array. Passing null clears the pool, which makes every later wave linear.
     */
    public void setInterpolates(Interpolator[] interpolators){
        if (null != interpolators) {
            if (null == this.interpolators) {
                this.interpolators = new Interpolator[4];
            }
            for (int i = 0; i < interpolators.length; i++) {
                if (i < this.interpolators.length) {
                    this.interpolators[i] = interpolators[i];
                }else {
                    break;
                }
            }
        }else {
            this.interpolators = null;
        }

    }

    /**
     * The running loop reads this field each time it reposts, so a change applies from the next
     * spawn.
     */
    public void setIntervalDuration(long intervalDuration) {
        this.intervalDuration = intervalDuration;
    }

    /**
     * Read when a fly view's set is built, so a change affects only views spawned afterwards; the
     * same holds for waveDuration.
     */
    public void setRushDuration(long rushDuration) {
        this.rushDuration = rushDuration;
    }

    public void setWaveDuration(long waveDuration) {
        this.waveDuration = waveDuration;
    }
}
