/*
 * Draws rings that expand from coreRadius to maxRadius around the view center while fading out.
 * start runs pulseRunnable, which adds a WaveCircle and reposts itself every speed ms while
 * running. Each circle records only its creation time; its radius and alpha are derived at draw
 * time from the elapsed time over duration, through the interpolator. onDraw drops circles older
 * than duration and redraws every 10 ms while any remain. stop clears running, which halts both
 * the pulse loop and ring drawing.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.galbelix.hizone.R;

import app.common.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    public Paint paint;

    public int coreRadius;
    /**
     * This value is raised above coreRadius in initAttributes and later capped at half the view's
     * smaller side in onWindowFocusChanged.
     */
    public Integer maxRadius;

    public int color;

    public int circleStrokeWidth;

    public boolean running = false;

    /**
     * This is each ring's lifetime in ms, from creation until it is removed.
     */
    public long duration = 2000L;

    /**
     * This is the gap in ms between new rings. With duration 2000, up to three rings overlap, at
     * ages 0, 800 and 1600 ms.
     */
    public int speed = 800;

    /**
     * Maps time progress to both ring growth and fading.
     */
    public Interpolator interpolator = new LinearInterpolator();

    public List<WaveCircle> circles = new ArrayList<WaveCircle>();

    /**
     * The runnable is posted on the view itself. Once running is false, the next run does not
     * repost, which ends the loop.
     */
    public Runnable pulseRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                addCircle();
                postDelayed(pulseRunnable, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getCircleStrokeWith() {
        return circleStrokeWidth;
    }

    public int getCoreRadius() {
        return coreRadius;
    }

    public long getDuration() {
        return duration;
    }

    public Paint.Style getPaintStyle() {
        return paint.getStyle();
    }

    public int getSpeed() {
        return speed;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Style.STROKE);

        // Indexes 0 to 3 pick the styleable's entries by position: stroke width, core radius, max
        // radius and color, as read below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, defStyleRes);
        color = typedArray.getColor(3, ContextCompat.getColor(context, R.color.red_fd));
        coreRadius = typedArray.getDimensionPixelSize(1, DisplayUtils.dpToPx(context, 50.0));
        maxRadius = typedArray.getDimensionPixelSize(2, DisplayUtils.dpToPx(context, 100.0));

        // For example, a core of 50dp and a max of 40dp make the max 58dp.
        if (maxRadius <= coreRadius) {
            maxRadius = coreRadius + DisplayUtils.dpToPx(context, 8.0);
        }
        // The default is 2 raw pixels, since getDimensionPixelSize does not convert the fallback.
        circleStrokeWidth = typedArray.getDimensionPixelSize(0, 2);
        typedArray.recycle();
        paint.setStrokeWidth((float) circleStrokeWidth);
    }

    public boolean isRunning() {
        return running;
    }

    public final void addCircle() {
        long now = System.currentTimeMillis();
        // The time check keeps rings at least speed ms apart even if two pulse chains are pending,
        // as happens when stop is followed by start within one period.
        if (now - lastPulseTime < speed) {
            return;
        }

        WaveCircle circle = new WaveCircle();
        circles.add(circle);
        // invalidate restarts drawing, because onDraw stops reposting once the list is empty.
        invalidate();
        lastPulseTime = now;
    }

    public long lastPulseTime;

    public void start() {
        if (!running) {
            running = true;
            // Running the pulse directly makes the first ring appear at once instead of after
            // speed ms.
            pulseRunnable.run();
        }
    }

    public void stop() {
        running = false;
        // invalidate lets onDraw take its non-running branch; the 10 ms redraw loop is only posted
        // while running.
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // This takes half the smaller side: a 300x200 view gives 100, so a larger maxRadius is cut
        // to 100 and rings stay inside the view. The cap is never raised again.
        int i = getWidth() / 2;
        if (getWidth() > getHeight()) {
            i = getHeight() / 2;
        }

        if (maxRadius > i) {
            maxRadius = i;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (running) {
            Iterator<WaveCircle> circlesIterator = circles.iterator();
            while (circlesIterator.hasNext()) {
                WaveCircle circle = circlesIterator.next();
                // Rings older than duration are removed through the iterator, which avoids
                // ConcurrentModificationException during the loop.
                if (System.currentTimeMillis() - circle.startTime < duration) {
                    paint.setColor(color);
                    paint.setAlpha(circle.getAlpha());
                    canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), circle.getRadius(), paint);
                } else {
                    circlesIterator.remove();
                }
            }
            if (circles.size() > 0) {
                // While rings remain, the view redraws every 10 ms; when the list empties, the
                // loop waits for addCircle to invalidate.
                postInvalidateDelayed(10L);
            }
        } else {
            paint.setColor(0);
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), (float) coreRadius, paint);
        }
    }

    public void setCircleStrokeWith(int i) {
        circleStrokeWidth = i;
        paint.setStrokeWidth((float) circleStrokeWidth);
    }

    public void setColor(int i) {
        color = i;
    }

    public void setCoreRadius(int i) {
        coreRadius = i;
    }

    public void setDuration(long j) {
        duration = j;
    }

    public void setImageRadius(int i) {
        coreRadius = i;
    }

    /**
     * A null interpolator falls back to linear, so getAlpha and getRadius always have one to call.
     */
    public void setInterpolator(Interpolator interpolator2) {
        interpolator = interpolator2;
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(int i) {
        // This value is not clamped here; a value over half the smaller side holds until the next
        // focus change.
        maxRadius = i;
    }

    public void setPaintStyle(Style style) {
        paint.setStyle(style);
    }

    public void setSpeed(int i) {
        speed = i;
    }

    public void setStrokeWidth(int i) {
        paint.setStrokeWidth((float) i);
    }

    public void setStyle(Style style) {
        paint.setStyle(style);
    }

    public class WaveCircle {
        public long startTime;

        /**
         * Alpha falls from 255 as interpolated progress rises. With linear timing and duration
         * 2000, a ring aged 500 ms has progress 0.25 and alpha 191.
         */
        public int getAlpha() {
            float progress = ((float) (System.currentTimeMillis() - startTime) * 1.0f) / ((float) duration);
            float interpolation = 1.0f - interpolator.getInterpolation(progress);
            if (interpolation < 0.0f) {
                interpolation = 0.0f;
            } else if (interpolation > 1.0f) {
                interpolation = 1.0f;
            }
            return (int) (interpolation * 255.0f);
        }

        /**
         * Progress is clamped both before and after the interpolator, because some interpolators
         * return values outside 0 to 1. For example, core 50 px, max 100 px and a ring aged 1000
         * of 2000 ms give 75 px.
         */
        public float getRadius() {
            float progress = ((float) (System.currentTimeMillis() - startTime) * 1.0f) / ((float) duration);
            if (progress < 0.0f) {
                progress = 0.0f;
            } else if (progress > 1.0f) {
                progress = 1.0f;
            }
            progress = interpolator.getInterpolation(progress);
            if (progress < 0.0f) {
                progress = 0.0f;
            } else if (progress > 1.0f) {
                progress = 1.0f;
            }
            return coreRadius + ((maxRadius - coreRadius) * progress);
        }

        public WaveCircle() {
            // Creation time is the only state; alpha and radius are computed from it each frame.
            startTime = System.currentTimeMillis();
        }
    }
}
