/*
 * Draws five orange dots of shrinking size that chase each other around a closed rounded loop set
 * 10 px inside the view's width. onDraw rebuilds the loop path and its PathMeasure on every frame
 * and paints each dot at its stored position. It also drives a restart cycle through the
 * main-thread handler: the first draw posts message 4 at once, and later draws, while active,
 * spawn a thread that posts it again after 1600 ms. The handler starts any dot whose animator is
 * idle; each animator walks from 0 to the path length over 800 to 1600 ms, writes the point into
 * that dot's position array and requests a redraw. deactivate stops new rounds, activate resumes
 * them, and detaching cancels and discards every animator.
 */
package com.galbelix.hizone.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galbelix.hizone.R;


public class RotaryBall extends View {
    /**
     * Half the measured width, set in onMeasure. The loop is built from this value alone, so the
     * height does not shape it.
     */
    public float halfWidth;
    public Paint paint;
    public Path path;
    /**
     * 1 while the matching animator runs and 0 otherwise, set only by its start and end callbacks.
     * The handler restarts a dot only when its flag is 0, so a dot still mid-lap is left alone.
     */
    public int animState800 = 0;
    public int animState1000 = 0;
    public int animState1200 = 0;
    public int animState1400 = 0;
    public int animState1600 = 0;
    /**
     * Current x, y of each dot, filled by PathMeasure.getPosTan. Until the first update they hold
     * (0, 0), so each dot is first drawn at the top-left corner.
     */
    public float[] pos800 = new float[2];
    public float[] pos1000 = new float[2];
    public float[] pos1200 = new float[2];
    public float[] pos1400 = new float[2];
    public float[] pos1600 = new float[2];
    /**
     * Assigned only in onDraw, so startAnimation800 through startAnimation1600 must not run before
     * the first draw or getLength fails on null.
     */
    public PathMeasure pathMeasure;
    /**
     * Created lazily on first start, reused on later starts, and set back to null by
     * cancelAnimators.
     */
    public ValueAnimator animator800 = null;
    public ValueAnimator animator1000 = null;
    public ValueAnimator animator1200 = null;
    public ValueAnimator animator1400 = null;
    public ValueAnimator animator1600 = null;
    /**
     * Restart-cycle state: -1 means post a start message on the next draw, 0 means the handler has
     * started a round and the next draw may schedule another, and 1 means a delayed restart is
     * pending.
     */
    public int drawState = -1;
    /**
     * Only gates the scheduling of new rounds in onDraw; running animators still finish.
     */
    public boolean active = true;

    public RotaryBall(Context context) {
        super(context);
        initialize();
    }

    public RotaryBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing active first keeps the redraws from any still-running lap from scheduling
        // another restart thread.
        deactivate();
        cancelAnimators();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt on every draw so it follows the latest halfWidth. With a width of
        // 200, halfWidth is 100 and the loop runs clockwise through (100,10), (190,100), (100,190)
        // and (10,100). Each segment's control points pull it toward a corner, which gives a
        // rounded square.
        path.reset();
        path.moveTo(halfWidth, 10);
        path.cubicTo(halfWidth, 10, halfWidth * 2 - 10, 10, halfWidth * 2 - 10, halfWidth);
        path.cubicTo(halfWidth * 2 - 10, halfWidth, halfWidth * 2 - 10, halfWidth * 2 - 10, halfWidth, halfWidth * 2 - 10);
        path.cubicTo(halfWidth, halfWidth * 2 - 10, 10, halfWidth * 2 - 10, 10, halfWidth);
        path.cubicTo(10, halfWidth, 10, 10, halfWidth, 10);
        path.close();
        // The animators read this field on each update, so they always sample the newest measure.
        pathMeasure = new PathMeasure(path, false);
        // Radii drop from 10 to 3 as the lap time rises from 800 to 1600 ms, so the largest dot
        // leads and the smaller ones trail behind.
        canvas.drawCircle(pos800[0], pos800[1], 10, paint);
        canvas.drawCircle(pos1000[0], pos1000[1], 9, paint);
        canvas.drawCircle(pos1200[0], pos1200[1], 7, paint);
        canvas.drawCircle(pos1400[0], pos1400[1], 5, paint);
        canvas.drawCircle(pos1600[0], pos1600[1], 3, paint);
        // This runs only on the first draw or after activate. pathMeasure has already been built
        // above, so the handler can safely read its length.
        if (drawState == -1) {
            Message msg = new Message();
            msg.what = 4;
            handler.sendMessage(msg);
        }
        // Switching to 1 before the thread starts means the many redraws during one lap spawn only
        // one timer thread.
        if (this.active && drawState == 0) {
            this.drawState = 1;
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // This matches the longest lap time. The message goes through the handler
                        // so that the animators start on the main thread.
                        Thread.sleep(1600);
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    } catch (InterruptedException e) {
                        // When interrupted, no message is sent and drawState stays 1, so this draw
                        // path schedules no further rounds.
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division happens before the float conversion, so a width of 101 gives 50.0.
        this.halfWidth = getMeasuredWidth() / 2;
    }

    /**
     * Starts the fastest lap. The animation runs from 0 to the path length with deceleration, so
     * the dot moves quickly at first and slows as it nears the top again.
     */
    public final void startAnimation800() {
        if (animator800 == null) {
            {
                // The end value is captured once, when the animator is created, and is not updated
                // on later starts.
                animator800 = ValueAnimator.ofFloat(0, pathMeasure.getLength());
                animator800.setDuration(800);
                animator800.setInterpolator(new DecelerateInterpolator());
                animator800.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Converts distance along the loop into an x, y point in pos800.
                        // postInvalidate then triggers onDraw, which paints the dot there.
                        pathMeasure.getPosTan(value, pos800, null);
                        postInvalidate();
                    }
                });
                animator800.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animState800 = 1;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animState800 = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        // Whether new or reused, the animator restarts from the beginning of the loop.
        animator800.start();
    }

    /**
     * Same as startAnimation800, but the lap takes 1000 ms and moves the radius-9 dot through
     * pos1000.
     */
    public final void startAnimation1000() {
        if (animator1000 == null) {
            {
                animator1000 = ValueAnimator.ofFloat(0, pathMeasure.getLength());
                animator1000.setDuration(1000);
                animator1000.setInterpolator(new DecelerateInterpolator());
                animator1000.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        pathMeasure.getPosTan(value, pos1000, null);
                        postInvalidate();
                    }
                });
                animator1000.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animState1000 = 1;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animState1000 = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        animator1000.start();
    }

    /**
     * Same as startAnimation800, but the lap takes 1200 ms and moves the radius-7 dot through
     * pos1200.
     */
    public final void startAnimation1200() {
        if (animator1200 == null) {
            {
                animator1200 = ValueAnimator.ofFloat(0, pathMeasure.getLength());
                animator1200.setDuration(1200);
                animator1200.setInterpolator(new DecelerateInterpolator());
                animator1200.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        pathMeasure.getPosTan(value, pos1200, null);
                        postInvalidate();
                    }
                });
                animator1200.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animState1200 = 1;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animState1200 = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        animator1200.start();
    }

    /**
     * Same as startAnimation800, but the lap takes 1400 ms and moves the radius-5 dot through
     * pos1400.
     */
    public final void startAnimation1400() {
        if (animator1400 == null) {
            {
                animator1400 = ValueAnimator.ofFloat(0, pathMeasure.getLength());
                animator1400.setDuration(1400);
                animator1400.setInterpolator(new DecelerateInterpolator());
                animator1400.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        pathMeasure.getPosTan(value, pos1400, null);
                        postInvalidate();
                    }
                });
                animator1400.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animState1400 = 1;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animState1400 = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        animator1400.start();
    }

    /**
     * Same as startAnimation800, but the lap takes 1600 ms and moves the radius-3 dot through
     * pos1600.
     */
    public final void startAnimation1600() {
        if (animator1600 == null) {
            {
                animator1600 = ValueAnimator.ofFloat(0, pathMeasure.getLength());
                animator1600.setDuration(1600);
                animator1600.setInterpolator(new DecelerateInterpolator());
                animator1600.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        pathMeasure.getPosTan(value, pos1600, null);
                        postInvalidate();
                    }
                });
                animator1600.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animState1600 = 1;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animState1600 = 0;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
        animator1600.start();
    }

    /**
     * Stops and discards each animator that exists, so the next start creates a fresh one from the
     * current path length. Fields that are already null are skipped.
     */
    public final void cancelAnimators() {
        if (animator800 != null) {
            if (animator800.isRunning()) {
                // ValueAnimator.cancel also delivers onAnimationEnd, which puts the animState flag
                // back to 0.
                animator800.cancel();
            }
            animator800.removeAllUpdateListeners();
            animator800 = null;
        }
        if (animator1000 != null) {
            if (animator1000.isRunning()) {
                animator1000.cancel();
            }
            animator1000.removeAllUpdateListeners();
            animator1000 = null;
        }
        if (animator1200 != null) {
            if (animator1200.isRunning()) {
                animator1200.cancel();
            }
            animator1200.removeAllUpdateListeners();
            animator1200 = null;
        }
        if (animator1400 != null) {
            if (animator1400.isRunning()) {
                animator1400.cancel();
            }
            animator1400.removeAllUpdateListeners();
            animator1400 = null;
        }
        if (animator1600 != null) {
            if (animator1600.isRunning()) {
                animator1600.cancel();
            }
            animator1600.removeAllUpdateListeners();
            animator1600 = null;
        }
    }

    /**
     * Has an effect only after deactivate. Resetting drawState to -1 lets the next draw post the
     * start message at once instead of waiting for a timer.
     */
    public void activate() {
        if (!this.active) {
            this.active = true;
            this.drawState = -1;
            invalidate();
        }
    }

    /**
     * Called from both constructors, so handler, paint and path exist before the first onDraw.
     */
    public final void initialize() {
        this.path = new Path();
        this.paint = new Paint();
        this.paint.setColor(getContext().getResources().getColor(R.color.color_orange));
        this.paint.setAntiAlias(true);
        // Bound to the main looper, so messages sent from the timer thread start the animators on
        // the UI thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // restart every ball whose animation is idle
                if (msg.what == 4) {
                    if (RotaryBall.this.animState800 == 0) {
                        RotaryBall.this.startAnimation800();
                    }
                    if (RotaryBall.this.animState1000 == 0) {
                        RotaryBall.this.startAnimation1000();
                    }
                    if (RotaryBall.this.animState1200 == 0) {
                        RotaryBall.this.startAnimation1200();
                    }
                    if (RotaryBall.this.animState1400 == 0) {
                        RotaryBall.this.startAnimation1400();
                    }
                    if (RotaryBall.this.animState1600 == 0) {
                        RotaryBall.this.startAnimation1600();
                    }
                    // Re-arms onDraw so that the next draw, once active, schedules the following
                    // round.
                    RotaryBall.this.drawState = 0;

                }
            }
        };
    }

    public Handler handler;

    /**
     * Clears the flag only. Laps already running complete, but no further restart is scheduled.
     */
    public void deactivate() {
        if (this.active) {
            this.active = false;
        }
    }
}
