package com.galbelix.hizone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SPUtils;

import app.config2.AppKeys;

/**
 * Boost countdown ring: progress 0–100 drawn in the progress colours (a sweep gradient when several
 * are given), an optional label in the middle over the stored boost percent; startProgress runs
 * the ring from one value to another over the given milliseconds and reports each step to the
 * listener.
 */
public class BoostView extends View {

    public interface OnChangeListener {
        void onProgressChanged(float progress, float max);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors = {0xFFAB6AF7};
    private float progress;
    private String labelText;
    private String percentText;
    private ValueAnimator valueAnimator;
    private OnChangeListener onChangeListener;

    public BoostView(Context context) {
        this(context, null);
    }

    public BoostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(9 * density);
    }

    public void setProgress(float progress) {
        // Clamped to 0–100, so an animation running past either end stops at the edge.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressColor(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
            // The shader is dropped so that onDraw rebuilds the gradient from the new colours.
            progressPaint.setShader(null);
            invalidate();
        }
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        // The percent is read once here, not on every draw. The stored float is truncated, e.g.
        // 37.9 shows "37%".
        percentText = (int) SPUtils.getInstance().getFloat(AppKeys.RANDOM_KEY) + "%";
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public ValueAnimator getValueAnimator() {
        return valueAnimator;
    }

    public void startProgress(int from, int to, long duration) {
        // The previous animator is cancelled so two animations never write progress at once.
        if (valueAnimator != null) valueAnimator.cancel();
        valueAnimator = ValueAnimator.ofFloat(from, to);
        // ValueAnimator rejects negative durations, so they are clamped to 0.
        valueAnimator.setDuration(Math.max(0, duration));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(a -> {
            setProgress((float) a.getAnimatedValue());
            // The listener gets the clamped value, and max is always 100.
            if (onChangeListener != null) onChangeListener.onProgressChanged(progress, 100);
        });
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates and listener calls once the view leaves the window.
        if (valueAnimator != null) valueAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring is not clipped at the view's edges.
        float inset = progressPaint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The gradient is built at the first draw after the colours change, centred on the size at
        // that moment.
        if (colors.length > 1 && progressPaint.getShader() == null) {
            progressPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, null));
        } else if (colors.length == 1) {
            progressPaint.setColor(colors[0]);
        }
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.save();
        // Rotating the canvas, rather than passing a start angle, makes both the arc and the sweep
        // gradient begin at 12 o'clock.
        canvas.rotate(-90, getWidth() / 2f, getHeight() / 2f);
        canvas.drawArc(oval, 0, 360 * progress / 100f, false, progressPaint);
        canvas.restore();
        if (!TextUtils.isEmpty(labelText)) {
            // The label's baseline sits descent above the centre and the percent's sits ascent
            // below, so the two lines stack around the middle.
            canvas.drawText(labelText, getWidth() / 2f, getHeight() / 2f - textPaint.descent(), textPaint);
            canvas.drawText(percentText, getWidth() / 2f, getHeight() / 2f - textPaint.ascent(), textPaint);
        }
    }
}
