// Stand-in for EasyNavigationBar (com.next.easynavigation), not served by a registry.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A bottom navigation bar whose child views are the tabs; one tab at a time is selected. */
public class EasyNavigationBar extends LinearLayout {
    private OnTabSelectedListener onTabSelectedListener;
    private int currentPosition = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> selectTab(indexOfChild(v), true));
    }

    public EasyNavigationBar setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        return this;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Selects the tab; with listener set, a listener that returns true keeps the old selection. */
    public void selectTab(int position, boolean listener) {
        View tab = getChildAt(position);
        if (tab == null) return;
        if (listener && onTabSelectedListener != null) {
            boolean intercepted = position == currentPosition
                    ? onTabSelectedListener.onTabReSelectEvent(tab, position)
                    : onTabSelectedListener.onTabSelectEvent(tab, position);
            if (intercepted) return;
        }
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }

    public interface OnTabSelectedListener {
        /** Returns true to keep the tab from being selected. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }
}
