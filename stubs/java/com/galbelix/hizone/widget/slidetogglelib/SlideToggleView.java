// Stand-in for the SlideToggleView library (vendored as com.galbelix.hizone.widget.slidetogglelib), not served by a registry.
package com.galbelix.hizone.widget.slidetogglelib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slide-to-confirm track: the user drags the round block to the end. The toggle state is 1 when
 * the block was let go past 3/4 of the track (it then settles at the end), else 0 (it slides back).
 */
public class SlideToggleView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SlideToggleListener listener;
    private float blockLeft;
    private float lastX;
    private int state;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x33FFFFFF);
        blockPaint.setColor(0xFFFFFFFF);
    }

    public void setSlideToggleListener(SlideToggleListener listener) {
        this.listener = listener;
    }

    private float range() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (48 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(height * 5, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, trackPaint);
        canvas.drawCircle(blockLeft + r, r, r * 0.85f, blockPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < blockLeft || event.getX() > blockLeft + getHeight()) return false;
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float old = blockLeft;
                blockLeft = Math.max(0, Math.min(range(), blockLeft + event.getX() - lastX));
                lastX = event.getX();
                if (blockLeft != old) {
                    invalidate();
                    if (listener != null) listener.onSlide(this, (int) blockLeft, blockLeft > old ? 1 : -1, (int) (blockLeft - old));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(blockLeft >= range() * 3 / 4 ? 1 : 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(final int newState) {
        ValueAnimator animator = ValueAnimator.ofFloat(blockLeft, newState == 1 ? range() : 0);
        animator.addUpdateListener(a -> {
            blockLeft = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(200).start();
        if (newState != state) {
            state = newState;
            if (listener != null) listener.onToggleStateChanged(this, newState);
        }
    }

    public interface SlideToggleListener {
        /** position is the new toggle state: 1 slid to the end, 0 back at the start. */
        void onToggleStateChanged(SlideToggleView view, int position);

        /** position is the block offset in px, direction 1 toward the end or -1 back, movePosition the px moved. */
        void onSlide(SlideToggleView view, int position, int direction, int movePosition);
    }
}
