/*
 * TextView subclass whose three constructors each call initView after the superclass constructor;
 * initView has an empty body, so the view draws and behaves as its parent does.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HeavyTextView extends TextView {

    public HeavyTextView(Context context) {
        super(context);
        initView(context);
    }

    public HeavyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeavyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
    }
}
