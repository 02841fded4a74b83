// Stand-in for AigeStudio WheelPicker (cn.aigestudio.wheelpicker, not served): a vertical wheel of items that scrolls, flings, snaps and picks.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker tracker;
    private List data = new ArrayList();
    private int visibleCount = 7;
    private int itemHeight;
    private float scrollY;
    private float lastY;
    private int selectedPosition;
    private int currentPosition;
    private boolean cyclic;
    private int textColor = 0xFF888888;
    private int selectedTextColor = Color.BLACK;
    private int state = SCROLL_STATE_IDLE;
    private OnItemSelectedListener onItemSelectedListener;
    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setItemTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItemTextSize(float size) {
        paint.setTextSize(size);
        itemHeight = (int) (size * 2.2f);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setItemTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        int position = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        scroller.forceFinished(true);
        selectedPosition = currentPosition = position;
        scrollY = position * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        selectedPosition = position;
        if (animated && isShown()) {
            scroller.startScroll(0, (int) scrollY, 0, (int) (position * itemHeight - scrollY), 300);
            setState(SCROLL_STATE_SCROLLING);
        } else {
            scrollY = position * itemHeight;
            currentPosition = position;
        }
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, paint.measureText(String.valueOf(item)));
        }
        int w = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int h = itemHeight * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        if (size == 0 || itemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float textOffset = (paint.descent() + paint.ascent()) / 2f;
        int base = Math.round(scrollY / itemHeight);
        int half = visibleCount / 2 + 1;
        for (int k = base - half; k <= base + half; k++) {
            int index = cyclic ? ((k % size) + size) % size : k;
            if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + k * itemHeight - scrollY;
            float distance = Math.abs(y - centerY) / (itemHeight * (half + 0.5f));
            paint.setColor(k == base ? selectedTextColor : textColor);
            paint.setAlpha((int) (255 * Math.max(0.15f, 1f - distance)));
            canvas.drawText(String.valueOf(data.get(index)), centerX, y - textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                setState(SCROLL_STATE_DRAGGING);
                scrollY = clamp(scrollY + lastY - event.getY());
                lastY = event.getY();
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrolled((int) scrollY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float velocity = tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                int target = Math.round(clamp(scrollY - velocity * 0.25f) / itemHeight);
                scroller.startScroll(0, (int) scrollY, 0, (int) (target * itemHeight - scrollY), 300);
                setState(SCROLL_STATE_SCROLLING);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float y) {
        return cyclic ? y : Math.max(0, Math.min(y, (data.size() - 1) * itemHeight));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelScrolled((int) scrollY);
            }
            postInvalidateOnAnimation();
            if (!scroller.isFinished()) {
                return;
            }
        }
        if (state == SCROLL_STATE_SCROLLING && scroller.isFinished()) {
            int size = data.size();
            int position = Math.round(scrollY / itemHeight);
            position = ((position % size) + size) % size;
            scrollY = cyclic ? scrollY : position * itemHeight;
            setState(SCROLL_STATE_IDLE);
            selectedPosition = position;
            if (position != currentPosition) {
                currentPosition = position;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(position), position);
                }
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelSelected(position);
                }
            }
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelScrollStateChanged(newState);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
