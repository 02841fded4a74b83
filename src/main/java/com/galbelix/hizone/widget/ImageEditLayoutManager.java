/*
 * Lays out items in a grid of spanCount columns of equal integer width: item 0 spans two columns,
 * items 1 and 2 stack in the third column beside it, items 3 to 5 fill the next row, and later
 * items fill rows left to right. onLayoutChildren detaches every view and layoutItems places every
 * item from position 0, storing totalHeight and the first row's size in fields. scrollVerticallyBy
 * keeps scrollOffset between 0 and totalHeight minus the content height.
 */
package com.galbelix.hizone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageEditLayoutManager extends RecyclerView.LayoutManager {
    public int totalHeight = 0; // 内容高度
    public int spanCount = 3; // 3列(一行三个Item)
    public int firstItemWidth = 0;
    public int firstRowHeight = 0;
    public int scrollOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public final int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public final int getContentHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }



    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items the method returns before detaching, so attached views and the size fields
        // stay as they were.
        if (getItemCount() <= 0) return;
        if (state.isPreLayout()) { //在支持动画时，会执行两次这个方法
            return;
        }
        detachAndScrapAttachedViews(recycler); // 分离和移除所有View并将View扔进缓存池
        layoutItems(recycler);
    }

    public final void layoutItems(RecyclerView.Recycler recycler) {
        final int top = getPaddingTop();
        final int left = getPaddingLeft();
        // Column width in whole pixels, e.g. content width 300 with three columns gives 100, so
        // item 0 is 200 wide and the third column starts at left plus 200.
        final int width = getContentWidth() / spanCount;
        int height = 0;
        int count = getItemCount();
        // 一行三个
        for (int i = 0; i < count; i++) {
            View itemView = recycler.getViewForPosition(i);
            addView(itemView); // 将View通过Recuclerview额缓存池加入
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (i == 0) {
                params.width = width * 2;
                firstItemWidth = params.width;
            } else {
                params.width = width;
            }

            measureChildWithMargins(itemView, 0, 0);

            // Decorated height includes item decoration insets; it is overwritten for each item,
            // so each row below uses the height of the item just measured.
            height = getDecoratedMeasuredHeight(itemView);

            if (i == 0) firstRowHeight = height;

            Rect decorRect = new Rect();
            calculateItemDecorationsForChild(itemView, decorRect);

            if (i == 0) {
                layoutDecoratedWithMargins(itemView, left, top, left + firstItemWidth, top + height);
                totalHeight = top + firstRowHeight;
            } else if (i == 1) {
                layoutDecoratedWithMargins(itemView, left + firstItemWidth, top, left + firstItemWidth + width, top + height);
            } else if (i == 2) {
                // Item 2 sits under item 1 and ends at the bottom of item 0, e.g. first row height
                // 200 and item 2 height 100 place it from top plus 100 to top plus 200.
                layoutDecoratedWithMargins(itemView, left + firstItemWidth, top + height, left + firstItemWidth + width, top + firstRowHeight);
                totalHeight = top + firstRowHeight;
            } else if (i <= 5) {
                // Items 3 to 5 take i minus 3 as their column, so this row holds three items
                // whatever spanCount is, and ends at three item heights below top.
                int posX = (i - 3) * width + left;
                int posY = top + firstRowHeight;
                layoutDecoratedWithMargins(itemView, posX, posY, posX + width, top + (height * 3));
                totalHeight = top + (height * 3);
            } else {
                int posX = ((i - 6) % spanCount) * width + left;
                // Each time i - 6 is a multiple of spanCount, a new row starts and totalHeight
                // grows by one item height, at i = 6, 9, 12 and so on.
                if ((i - 6) % spanCount == 0) {
                    totalHeight += height;
                }
                int posY = totalHeight;
                layoutDecoratedWithMargins(itemView, posX, posY - height, posX + width, posY);
            }

        }
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = dy;
        // 当前滚动的位置小于0 即已经到头了
        if (scrollOffset + dy < 0) {
            travel = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getContentHeight()) {// 当前滚动位置超过了总体高度
            // Clamps so the offset never passes the last scrollable pixel, e.g. totalHeight 1000,
            // content height 800, offset 150 and dy 100 give travel 50.
            travel = totalHeight - getContentHeight() - scrollOffset;
        }
        scrollOffset += travel;
        offsetChildrenVertical(-travel);
        // Children are still moved by travel, but 0 is returned because canScrollVertically is
        // false.
        if (canScrollVertically()) {
            return travel;
        }
        return 0;
    }
}
