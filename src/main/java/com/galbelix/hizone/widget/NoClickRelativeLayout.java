/*
 * Keeps touches away from its children: every event reaching this layout is intercepted, so child
 * views never get clicks or gestures, and the layout itself still receives them.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class NoClickRelativeLayout extends RelativeLayout {

    public NoClickRelativeLayout(Context context) {
        super(context);
    }

    public NoClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoClickRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoClickRelativeLayout(Context context, AttributeSet attrs, int defStyle, int resId) {
        super(context, attrs, defStyle,resId);
    }

    /**
     * Returning true on the down event sends it and the rest of the gesture to this layout's own
     * onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 此处拦截触摸事件传递
        return  true;
    }
}
