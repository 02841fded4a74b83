// Stand-in for the pager grid snap helper (com.gcssloop.widget, not served): a fling or drag settles on a whole page.
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int distance = manager.pageStart(manager.pageOf(manager.getPosition(targetView))) - manager.getOffset();
        return manager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int size = manager.canScrollHorizontally() ? manager.getWidth() : manager.getHeight();
        int page = size == 0 ? 0 : Math.round(manager.getOffset() / (float) size);
        return manager.findViewByPosition(manager.firstPositionOf(page));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.getCurrentPageIndex() + Integer.signum(velocity);
        return manager.firstPositionOf(page);
    }
}
