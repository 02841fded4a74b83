/*
 * Gives RecyclerView items spacing and outer margins by filling outRect in getItemOffsets. It
 * chooses a strategy from the layout manager: a multi-span vertical grid, a multi-row horizontal
 * grid, or a single line in either direction. Neighbouring items share a gap, usually with each
 * side taking half of it, and only items on an outer edge receive leftMargin, topMargin,
 * rightMargin or bottomMargin. The adapter position and item count decide whether an item is
 * first, last or in between, and staggered grids or other managers get no offsets.
 */
package com.galbelix.hizone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description: RecyclerView  设置边距
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap between horizontally adjacent items; verticalSpace is the gap between vertically
     * adjacent ones.
     */
    public int horizontalSpace;
    public int verticalSpace;

    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;



    /**
     * No outer margins, only gaps between items.
     */
    public CommonItemDecoration(int horizontalSpace, int vertical) {
        this(horizontalSpace, vertical, 0, 0, 0, 0);
    }

    /**
     * Applies the same margin on all four outer edges.
     */
    public CommonItemDecoration(int space, int verticalSpace, int margin) {
        this(space, verticalSpace, margin, margin, margin, margin);

    }

    /**
     * @param horizontalSpace item 间的相隔距离
     * @param leftMargin      左侧包裹距离
     */
    public CommonItemDecoration(int horizontalSpace, int verticalSpace, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPostion = parent.getChildAdapterPosition(view);
        // The adapter must already be set, since its item count is read without a check.
        int totalSize = parent.getAdapter().getItemCount();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids would take the single-line path.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = manager.getSpanCount();
            if (LinearLayoutManager.VERTICAL == manager.getOrientation()) {


                // A one-span grid is laid out like a list; this also keeps setVerticalGridOffsets
                // from dividing by spanCount - 1, which would be zero.
                if (spanCount != 1) {//左右间隔   上下间隔设置
                    setVerticalGridOffsets(outRect, itemPostion, totalSize, spanCount);
                } else {
                    setVerticalOffsets(outRect, itemPostion, totalSize);
                }


            } else if (manager.getOrientation() == LinearLayoutManager.HORIZONTAL) {//横向布局  左右使用verticalSpace 作为  spanCount个 item 相隔距离


                if (spanCount != 1) {
                    setHorizontalGridOffsets(outRect, itemPostion, totalSize, spanCount);
                } else {
                    setHorizontalOffsets(outRect, itemPostion, totalSize);
                }

            }


        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {

            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            if (LinearLayoutManager.VERTICAL == manager.getOrientation()) {
                setVerticalOffsets(outRect, itemPostion, totalSize);

            } else if (manager.getOrientation() == LinearLayoutManager.HORIZONTAL) {//横向布局
                setHorizontalOffsets(outRect, itemPostion, totalSize);

            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
        }

    }

    public final void setHorizontalGridOffsets(Rect outRect, int itemPostion, int totalSize, int spanCount) {


        // In a horizontal grid items fill each column top to bottom, so itemPostion / spanCount is
        // the column and totalscreens is the column count rounded up. With spanCount 3 and 7 items
        // there are 3 columns, and item 4 is in column 1.
        int totalscreens = (totalSize / spanCount) + ((totalSize % spanCount == 0) ? 0 : 1);
        int currentScreen = itemPostion / spanCount;
        // The result is 1 for the top row, 0 for the bottom row and anything else for a middle
        // row. Item 4 with spanCount 3 gives 2, a middle row with horizontalSpace / 2 on both
        // sides and verticalSpace on top. With spanCount 2 no middle row exists.
        int chachaScreen = (itemPostion + 1) % spanCount;


        if (chachaScreen == 1) {//第一行
            outRect.set(
                    currentScreen == 0 ? leftMargin : horizontalSpace / 2,
                    topMargin,
                    currentScreen != totalscreens - 1 ? horizontalSpace / 2 : rightMargin,
                    0);
        } else if (chachaScreen == 0) {//最后一行
            outRect.set(
                    currentScreen == 0 ? leftMargin : horizontalSpace / 2,
                    verticalSpace,
                    currentScreen == totalscreens - 1 ? rightMargin : horizontalSpace / 2,
                    bottomMargin);

        } else {//中间
            outRect.set(
                    currentScreen == 0 ? leftMargin : horizontalSpace / 2,
                    verticalSpace,
                    currentScreen != totalscreens - 1 ? horizontalSpace / 2 : rightMargin,
                    0);

        }


    }

    public final void setHorizontalOffsets(Rect outRect, int itemPostion, int totalSize) {
        // Gaps are built from two halves, so an odd horizontalSpace of 15 yields 7 + 7 = 14
        // pixels. A lone item takes this first branch and gets horizontalSpace / 2 on its right
        // instead of rightMargin.
        if (itemPostion == 0) outRect.set(leftMargin, topMargin, horizontalSpace / 2, bottomMargin);
        else if (itemPostion == totalSize - 1)
            outRect.set(horizontalSpace / 2, topMargin, rightMargin, bottomMargin);
        else outRect.set(horizontalSpace / 2, topMargin, horizontalSpace / 2, bottomMargin);
    }

    public final void setVerticalGridOffsets(Rect outRect, int itemPostion, int totalSize, int spanCount) {
        //通过itemPostion 获取当前所在列
        //总宽度  单个item宽度 * spanCount + 间距 *（spanCount-1) =MeasureWidth
        int itemWidth = (rightMargin + leftMargin + horizontalSpace * (spanCount - 1)) / spanCount;

        int totalscreens = (totalSize / spanCount) + ((totalSize % spanCount == 0) ? 0 : 1);
        int currentScreen = itemPostion / spanCount;
        // (当前第几列-1)  *((总宽度-左右margin)/(spanCount-1)) +leftMargin
        int leftOffset = leftMargin + (itemPostion % spanCount + 1 - 1) * ((itemWidth - rightMargin - leftMargin) / (spanCount - 1));
        int rightOffset = itemWidth - leftOffset;
        // Rows are spaced by the bottom offset of the row above. A single row gets topMargin and
        // no bottom offset, so bottomMargin is not applied in that case.
        if (currentScreen == 0)
            outRect.set(leftOffset, topMargin, rightOffset, totalscreens > 1 ? verticalSpace : 0);
        else if (currentScreen == totalscreens - 1) { // 最后一行
            outRect.set(leftOffset, 0, rightOffset, bottomMargin);
        } else {      //其他行
            outRect.set(leftOffset, 0, rightOffset, verticalSpace);
        }
    }

    public final void setVerticalOffsets(Rect outRect, int itemPostion, int totalSize) {
        // Each item after the first gets verticalSpace above it. A single item takes the first
        // branch and gets topMargin but 0 at the bottom.
        if (itemPostion == 0)
            outRect.set(leftMargin, topMargin, rightMargin, 0);
        else if (itemPostion == totalSize - 1)
            outRect.set(leftMargin, verticalSpace, rightMargin, bottomMargin);
        else
            outRect.set(leftMargin, verticalSpace, rightMargin, 0);
    }

}
