package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gcssloop.widget.PagerGridLayoutManager;

/**
 * ViewPager that, when an inner RecyclerView is set, asks its own parent not to intercept from
 * down until up or cancel.
 */
public class MyViewPager extends ViewPager {
    public int lastX;
    public int lastY;
    public RecyclerView innerRecyclerView;

    /**
     * Instantiates a new ViewPager.
     *
     * @param context
     */
    public MyViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor used when this widget is created from a layout file.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (innerRecyclerView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL: {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int nowX = (int) ev.getX();
                    break;
                }
                case MotionEvent.ACTION_DOWN:

                    lastX = (int) ev.getX();
                    lastY = (int) ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);

    }

    /**
     * True on the last page of a PagerGridLayoutManager with children; throws if another layout
     * manager is used.
     */
    public static boolean isAtLastPage(RecyclerView recyclerView) {
        PagerGridLayoutManager layoutManager = (PagerGridLayoutManager) recyclerView.getLayoutManager();
        int last = layoutManager.getTotalPageCount();
        int childCount = layoutManager.getChildCount();
        int currentPageIndex = layoutManager.getCurrentPageIndex();
        int newState = recyclerView.getScrollState();
        // With zero pages last - 1 is -1, which no page index matches.
        return childCount > 0 && currentPageIndex == last - 1;
    }

    /**
     * Expects a LinearLayoutManager; the result compares the last visible position with the item
     * count.
     */
    public static boolean isLastItemVisible(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int newState = recyclerView.getScrollState();
        return childCount > 0 && lastItemPosition == itemCount - 1;
    }

    public void setView(RecyclerView mRecyclerView) {
        this.innerRecyclerView = mRecyclerView;
    }

}
