package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gcssloop.widget.PagerGridLayoutManager;

/**
 * RecyclerView for a paged grid that hands horizontal swipes to its parent only when it is already
 * on the first or last page.
 */
public class MyRecyclerView extends RecyclerView {
    public int lastDownX, lastDownY;

    /**
     * A constructor used when creating the view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor used when this widget is created from a layout file.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Version of the constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes that were specified
     * in the XML file.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. This can be 0 to
     *                 not look for defaults.
     */
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The cast assumes a PagerGridLayoutManager; any other layout manager makes ACTION_MOVE
        // throw.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                int nowX = (int) ev.getX();
                PagerGridLayoutManager layoutManager = (PagerGridLayoutManager) getLayoutManager();
                int last = layoutManager.getTotalPageCount();
                int childCount = layoutManager.getChildCount();
                int currentPageIndex = layoutManager.getCurrentPageIndex();
                // Moving right means going back: at page 0 the parent may take the gesture,
                // otherwise this view keeps it.
                if (nowX > lastDownX) {
                    if (currentPageIndex == 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);

                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (nowX < lastDownX) {

                    // Moving left means going forward: on the last page the parent may take over.
                    if (currentPageIndex == last - 1) {
                        getParent().requestDisallowInterceptTouchEvent(false);

                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                }

                break;
            }
            case MotionEvent.ACTION_DOWN:
                lastDownX = (int) ev.getX();
                lastDownY = (int) ev.getY();
                // Claim the gesture on every down; ACTION_MOVE decides later whether to release
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

        }
        return super.dispatchTouchEvent(ev);
    }


}
