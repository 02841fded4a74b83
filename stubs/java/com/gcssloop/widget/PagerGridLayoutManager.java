// Stand-in for the pager grid layout manager (com.gcssloop.widget, not served): items in pages of rows x columns, pages side by side (or stacked), one page per screen.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int currentPage;
    private PageChangeListener pageChangeListener;

    public interface PageChangeListener {
        void onPageSelected(int index);

        void onPageUnselected(int index);
    }

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
    }

    public void setPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    private int perPage() {
        return rows * columns;
    }

    private int pageSize() {
        return orientation == HORIZONTAL ? getWidth() : getHeight();
    }

    public int getTotalPageCount() {
        return (getItemCount() + perPage() - 1) / perPage();
    }

    public int getPageCount() {
        return getTotalPageCount();
    }

    public int getCurrentPageIndex() {
        return currentPage;
    }

    int getOffset() {
        return offset;
    }

    int pageStart(int page) {
        return page * pageSize();
    }

    int pageOf(int position) {
        return position / perPage();
    }

    int firstPositionOf(int page) {
        return Math.max(0, Math.min(page, getTotalPageCount() - 1)) * perPage();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            currentPage = 0;
            return;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler);
    }

    private int maxOffset() {
        return Math.max(0, (getTotalPageCount() - 1) * pageSize());
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int cellW = width / columns;
        int cellH = height / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage();
            int index = i % perPage();
            int left = getPaddingLeft() + (index % columns) * cellW;
            int top = getPaddingTop() + (index / columns) * cellH;
            if (orientation == HORIZONTAL) {
                left += page * getWidth() - offset;
            } else {
                top += page * getHeight() - offset;
            }
            if (left + cellW <= 0 || left >= getWidth() || top + cellH <= 0 || top >= getHeight()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + cellW, top + cellH);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int scrollBy(int d, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(offset + d, maxOffset()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.min(pageStart(pageOf(position)), maxOffset());
        requestLayout();
        updatePage();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int delta = pageStart(pageOf(targetPosition)) - offset;
        int sign = Integer.signum(delta);
        return orientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updatePage();
        }
    }

    private void updatePage() {
        int size = pageSize();
        int page = size == 0 ? 0 : Math.round(offset / (float) size);
        if (page != currentPage) {
            int old = currentPage;
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageUnselected(old);
                pageChangeListener.onPageSelected(page);
            }
        }
    }
}
