package com.galbelix.hizone.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

/**
 * For a horizontal list inside a swipe card: while the list can still scroll in the finger's
 * direction the card stack does not take the gesture, so the list scrolls instead of the card
 * flying away; taps go to the optional gesture listener.
 */
public class CardRecyclerViewOnTouchListener implements RecyclerView.OnItemTouchListener {
    public final CardStackLayoutManager manager;
    public final GestureDetector detector;
    private float downX;

    public CardRecyclerViewOnTouchListener(Context context, CardStackLayoutManager manager, GestureDetector.SimpleOnGestureListener gestureListener) {
        this.manager = manager;
        this.detector = gestureListener == null ? null : new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        ViewParent parent = rv.getParent();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                // The parent is blocked at once on down, so the card stack cannot take the gesture
                // before the first move shows which way the finger goes.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // A finger moving left (dx < 0) scrolls the list towards its end, so direction 1
                // is checked. No movement yet counts as scrollable, so the parent stays blocked.
                boolean canScroll = dx == 0 || rv.canScrollHorizontally(dx < 0 ? 1 : -1);
                if (parent != null) parent.requestDisallowInterceptTouchEvent(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released on up or cancel so the next gesture starts with the card stack free to
                // swipe.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // True takes the event away from the children. Only the detector's result decides this,
        // never the scroll state.
        return detector != null && detector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
