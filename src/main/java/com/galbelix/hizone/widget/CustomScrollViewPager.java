/*
 * A ViewPager whose swipe paging can be switched off. scrollEnabled starts false, and while it is
 * false both touch hooks return false without consulting ViewPager.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * @Description: 可禁止横向滑动的 ViewPager
 */
public class CustomScrollViewPager extends ViewPager {
    public boolean scrollEnabled = false;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Sets scrollEnabled, the one value both touch overrides read.
     */
    public void setScrollable(boolean flag){
        scrollEnabled = flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuiting means ViewPager's drag tracking sees no event while paging is disabled.
        return scrollEnabled && super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);


    }



}
