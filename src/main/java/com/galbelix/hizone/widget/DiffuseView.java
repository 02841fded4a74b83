package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that spread out from the centre and fade while start() is in effect (searching animation).
 */
public class DiffuseView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> radii = new ArrayList<>();
    private boolean running;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF6D6D);
    }

    public void start() {
        // A repeated start keeps the rings already running.
        if (running) return;
        running = true;
        radii.clear();
        radii.add(0f);
        invalidate();
    }

    public void stop() {
        running = false;
        radii.clear();
        invalidate();
    }

    public boolean isDiffuse() {
        return running;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // The size is zero before layout, so frames keep being scheduled until there is room.
        if (max <= 0) {
            postInvalidateOnAnimation();
            return;
        }
        for (int i = 0; i < radii.size(); i++) {
            float r = radii.get(i);
            // Alpha fades linearly from 255 at the centre to 0 at the edge.
            paint.setAlpha((int) (255 * (1 - r / max)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
            // Each frame grows a ring by 1/90 of max, so it reaches the edge in 90 frames (about
            // 1.5 s at 60 fps).
            radii.set(i, r + max / 90f);
        }
        // A new ring starts once the newest passes a third of max. It is added before the removal,
        // so the list is never empty.
        if (radii.get(radii.size() - 1) > max / 3f) radii.add(0f);
        if (radii.get(0) >= max) radii.remove(0);
        // The loop ends only when stop() makes onDraw return early.
        postInvalidateOnAnimation();
    }
}
