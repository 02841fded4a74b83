package com.galbelix.hizone.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap anywhere on a list (item or gap) into one click of the given listener, with the item
 * view under the finger (or the list itself) as the clicked view; scrolling is left to the list.
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final View.OnClickListener clickListener;
    public final GestureDetector detector;

    public RecyclerItemTouchListener(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only a tap returns true, so detector.onTouchEvent reports true just for a tap's
                // up event, never for scrolls or flings.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (detector.onTouchEvent(e) && clickListener != null) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // A tap in a gap passes the RecyclerView itself, so the listener must handle a view
            // that is not an item.
            clickListener.onClick(child != null ? child : rv);
            // Intercepting here sends a cancel to the item, so its own click handling does not
            // fire as well.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
