package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler picker (height/weight): dragging moves the scale under the centre mark and
 * changes the value between min and max in steps of one, every tenth tick labelled.
 */
public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of one unit step in pixels. At density 2 it is 16px, so the ruler moves one value per
     * 16px of drag.
     */
    private final float gap;
    private int min = 0;
    private int max = 250;
    private float value = 170;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(density);
        linePaint.setTextSize(12 * density);
        linePaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(0xFFFF6D6D);
        markPaint.setStrokeWidth(2 * density);
    }

    public void setValue(int value, int min, int max) {
        this.min = min;
        this.max = max;
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public int getValue() {
        return Math.round(value);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps scrolling parents from taking the horizontal drag away from the ruler.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right lowers the value. At a 16px gap, a 32px move right takes 170 to
                // 168, clamped to min..max. The value stays fractional while dragging.
                value = Math.max(min, Math.min(max, value - (event.getX() - lastX) / gap));
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to a whole step on release so the drawn scale matches getValue().
                value = Math.round(value);
                invalidate();
                // The listener hears only the settled value on release, never during the drag.
                if (listener != null) listener.onValueChange(getValue());
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        int h = getHeight();
        // Only ticks within half the width on either side are drawn, clamped to the range. With a
        // width of 360px and a 16px gap, cx/gap is 11.25, so value 170 draws 158 to 182.
        int first = Math.max(min, (int) Math.floor(value - cx / gap));
        int last = Math.min(max, (int) Math.ceil(value + cx / gap));
        for (int v = first; v <= last; v++) {
            float x = cx + (v - value) * gap;
            // Tick length is half the height at multiples of 10, a third at multiples of 5, and a
            // fifth otherwise.
            float len = v % 10 == 0 ? h / 2f : v % 5 == 0 ? h / 3f : h / 5f;
            canvas.drawLine(x, 0, x, len, linePaint);
            // The baseline is raised by the descent so the labels stay inside the bottom edge.
            if (v % 10 == 0) canvas.drawText(String.valueOf(v), x, h - linePaint.descent(), linePaint);
        }
        canvas.drawLine(cx, 0, cx, h / 2f, markPaint);
    }
}
