package com.galbelix.hizone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps horizontal drags while it can still scroll that way and gives them to
 * its parent at an edge.
 */
public class NestRecyclerView extends RecyclerView {
    public float lastX = 0;
    public boolean atStartEdge = false;
    public boolean atEndEdge = false;


    /**
     * A constructor used when creating the view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public NestRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Constructor used when this widget is created from a layout file.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
    public NestRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Recomputed on every move; an empty list or a missing layout manager counts as both edges, so
     * the parent always gets the gesture.
     */
    public final void updateEdgeState(float currentX) {
        atStartEdge = false;
        atEndEdge = false;
        float deltaX = currentX - lastX;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && layoutManager.getItemCount() > 0) {
            // Only the edge in the current drag direction counts: a right drag blocked at the
            // start, or a left drag blocked at the end.
            if (!canScrollHorizontally(-1) && deltaX > 0) atStartEdge = true;
            else if (!canScrollHorizontally(1) && deltaX < 0) atEndEdge = true;
        } else {
            atStartEdge = true;
            atEndEdge = true;
        }
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                updateEdgeState(currentX);

                if (!atStartEdge && !atEndEdge) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Updating lastX per move makes each direction test use the latest step, not the
                // distance from the down point.
                lastX = currentX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
