package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice-message wave: one rounded bar per value of the data list (scaled against showMaxData),
 * the left half in leftColor and the right half in rightColor; startWave() scrolls the bars.
 */
public class SoundWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> dataList = new ArrayList<>();
    private float showMaxData = 1f;
    private int leftColor = 0xFF999999;
    private int rightColor = 0xFF999999;
    private boolean waving;
    private int shift;
    /**
     * Reposts itself every 120ms while waving, rotating the bars by one slot per tick.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!waving) return;
            shift++;
            invalidate();
            postDelayed(this, 120);
        }
    };

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setShowMaxData(float showMaxData) {
        // A zero or negative maximum becomes 1 so onDraw never divides by zero.
        this.showMaxData = showMaxData <= 0 ? 1f : showMaxData;
        invalidate();
    }

    public float getShowMaxData() {
        return showMaxData;
    }

    public void setDataList(List<Float> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        invalidate();
    }

    public void setLeftColor(int color) {
        leftColor = color;
        invalidate();
    }

    public void setRightColor(int color) {
        rightColor = color;
        invalidate();
    }

    public void startWave() {
        // Without this guard a second call would start a second runnable chain and double the
        // scroll speed.
        if (waving) return;
        waving = true;
        post(step);
    }

    public void stopWave() {
        waving = false;
        removeCallbacks(step);
        // Resetting shift puts the bars back in list order.
        shift = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting runnable so it does not outlive the view.
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = dataList.size();
        if (n == 0) return;
        // Each value gets an equal slot with a bar half as wide. A 300px width and 30 values gives
        // 10px slots and 5px bars.
        float slot = getWidth() / (float) n;
        float bar = slot / 2f;
        paint.setStrokeWidth(bar);
        float cy = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            // The modulo wraps the shifted index so the bars scroll round. Values above
            // showMaxData are drawn at full height.
            float v = Math.min(dataList.get((i + shift) % n), showMaxData);
            // The lower bound of bar/2 shows a zero value as a dot. Height minus bar is the upper
            // bound because round caps extend half the stroke past each end, so the tallest bar
            // still fits the view.
            float half = Math.max(bar / 2f, v / showMaxData * (getHeight() - bar) / 2f);
            float x = slot * i + slot / 2f;
            // Colour follows the bar's position relative to the view's centre, not its index in
            // the data.
            paint.setColor(x < getWidth() / 2f ? leftColor : rightColor);
            canvas.drawLine(x, cy - half, x, cy + half, paint);
        }
    }
}
