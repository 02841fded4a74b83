/*
 * Lets the user drag this layout downward to dismiss it, shrinking it as it moves.
 * onInterceptTouchEvent watches the gesture without claiming it: it translates and scales the view
 * itself, and reports progress, dismiss or cancel through OnSwipeListener. OnGestureListener can
 * veto swiping. While a swipe runs, the view blocks parent interception and disables a ViewPager2
 * first child, and it restores both when the gesture ends without dismissal.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 用于视图的缩放，下滑返回等
 */
public class MNGestureView extends RelativeLayout {
    /**
     * Pixels of downward drag over which the scale falls by 1; the scale is clamped at 0.3.
     */
    public static final int SCALE_DISTANCE = 500;
    public float downX;
    public float startTranslationY;
    public float startTranslationX;
    public float downY;
    /**
     * Set once the swipe threshold is passed; later moves keep dragging even if the direction test
     * fails.
     */
    public boolean swiping;
    public OnSwipeListener swipeListener;
    public OnGestureListener gestureListener;


    public MNGestureView(Context context) {
        this(context, null);
    }

    public MNGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Consumes every event that reaches it, so touches the children do not handle stop here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Restores the resting state: opaque, untranslated and unscaled, with a black background in
     * place of the transparent one used while dragging.
     */
    public final void resetState() {
        setAlpha(1.0f);
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1f);
        setScaleY(1f);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger;
                // view-relative ones would shift as it is translated.
                downX = event.getRawX();
                downY = event.getRawY();

                startTranslationY = getTranslationY();
                startTranslationX = getTranslationX();
                break;

            case MotionEvent.ACTION_MOVE:

                float moveX = event.getRawX() - downX;
                float moveY = event.getRawY() - downY;
                if (gestureListener != null && !gestureListener.canSwipe()) {
                    break;
                }
                // && binds tighter than ||. A new swipe needs a downward drag beyond twice the
                // touch slop, with horizontal movement under half the vertical; once swiping,
                // every move passes.
                if (moveY > 0 && Math.abs(moveY) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2
                        && Math.abs(moveX) < Math.abs(moveY) / 2 || swiping) {
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (getChildCount() > 0 && getChildAt(0) instanceof ViewPager2) {
                        ((ViewPager2) getChildAt(0)).setUserInputEnabled(false);
                    }
                    if (swipeListener != null) {
                        swipeListener.onSwipeProgress(moveY);
                    }
                    setBackgroundColor(Color.TRANSPARENT);
                    swiping = true;
                    setTranslationY(startTranslationY + moveY);
                    setTranslationX(startTranslationX + moveX);
                    // For example, moveY 200 gives 1 - 200/500 = 0.6, and moveY 400 gives 0.2,
                    // which is clamped to 0.3.
                    float scale = 1 - moveY / SCALE_DISTANCE;
                    if (scale < 0.3f) scale = 0.3f;
                    if (scale != Float.NaN) {
                        setScaleX(scale);
                        setScaleY(scale);
                    }
                }
                // Dragging above the start point snaps the view back, though swiping stays set.
                if (moveY < 0) {
                    resetState();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never dismisses; it is restored like a release.
                swiping = false;
                // fall through
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    swiping = false;
                    // Past 166 px of translation the listener is told to dismiss, and the view is
                    // left translated and scaled, with parent interception and the pager still
                    // disabled. Otherwise everything is restored and onSwipeCancel fires.
                    if (getTranslationY() > 166.0f) {
                        if (swipeListener != null) {
                            swipeListener.onSwipeDismiss();
                        }
                        return false;
                    }
                }

                resetState();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (getChildCount() > 0 && getChildAt(0) instanceof ViewPager2) {
                    ((ViewPager2) getChildAt(0)).setUserInputEnabled(true);
                }
                if (swipeListener != null) {
                    swipeListener.onSwipeCancel();
                }

                break;
        }
        // Never intercepts, so the children keep receiving the gesture while this view moves.
        return false;
    }


    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setOnGestureListener(OnGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public interface OnSwipeListener {
        void onSwipeProgress(float swipeDistance);

        void onSwipeCancel();

        void onSwipeDismiss();
    }

    public interface OnGestureListener {
        boolean canSwipe();
    }

}
