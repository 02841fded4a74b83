/*
 * ScrollView that reports on every scroll change whether it sits at the top, at the bottom or in
 * between, through an optional listener.
 */
package com.galbelix.hizone.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollEndScrollView extends ScrollView {
    public interface ScrollEndListener {
        void onScrollMiddle(View v);
        void onScrollToTop(View v);
        void onScrollToBottom(View v);
    }

    public ScrollEndListener listener;

    public ScrollEndScrollView (Context context) {
        super(context);
    }

    public ScrollEndScrollView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEndScrollView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ScrollEndListener listener) {
        this.listener = listener;
    }


    /**
     * Bottom means the view's height plus the offset reaches the first child's height, e.g. 800 +
     * 1200 >= 2000; a nonzero offset needs that child to exist. Callbacks repeat on every change,
     * not only on transitions.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Scroll to top
        if (t == 0) {
            if (listener != null) {
                listener.onScrollToTop(this);
            }
        }
        // Scroll to bottom
        else if ((getMeasuredHeight() + t) >= getChildAt(0).getMeasuredHeight()) {
            if (listener != null) {
                listener.onScrollToBottom(this);
            }
        }
        // Scroll to middle
        else {
            if (listener != null) {
                listener.onScrollMiddle(this);
            }
        }
    }
}
