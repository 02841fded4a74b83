/*
 * Pins a marked child of the scroll content to the visible top once the scroll passes that child,
 * by drawing it again over the content in dispatchDraw. onLayout finds the marked child, and every
 * draw pass decides whether to pin it and reports fixed or released to an optional listener.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {

    /**
     * Null until onLayout finds a tagged child; while null, nothing is pinned and the listener
     * only hears released.
     */
    public View stickyView;
    public FixHeadListener fixHeadListener;

    public RecyclerScrollView(Context context) {
        super(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public final void notifyHeadReleased() {
        if (fixHeadListener != null) {
            fixHeadListener.onHeadReleased();
        }
    }

    public final void notifyHeadFixed() {
        if (fixHeadListener != null) {
            fixHeadListener.onHeadFixed();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Content is drawn first so the pinned copy lands on top; the canvas is in content
        // coordinates, so translating by scrollY puts the view at the visible top, clipped to its
        // own size.
        super.dispatchDraw(canvas);
        // 固定悬浮
        if (stickyView != null && getScrollY() >= stickyView.getTop()) {
            // The listener is called on every draw pass, not only when the state changes, so
            // handlers must tolerate repeated calls.
            notifyHeadFixed();
            canvas.save();
            canvas.translate(0, getScrollY());
            canvas.clipRect(0, 0, stickyView.getWidth(), stickyView.getHeight());
            stickyView.draw(canvas);
            canvas.restore();
        } else {
            notifyHeadReleased();
        }
    }

    /**
     * 查找标记为悬浮头部的子控件
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Searches only when layout changed, and only among direct children of the first child,
        // taking the first match; if nothing matches, the earlier stickyView is kept.
        if (changed) {
            ViewGroup viewGroup = (LinearLayout) getChildAt(0);
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View view = viewGroup.getChildAt(i);
                    if (view.getTag() != null && view.getTag().equals("aaa")) {
                        stickyView = viewGroup.getChildAt(i);
                        break;
                    }
                }
            }
        }
    }

    public interface FixHeadListener {
        void onHeadFixed();
        void onHeadReleased();
    }

    public void setFixHeadListener(FixHeadListener listener) {
        this.fixHeadListener = listener;
    }
}
