/*
 * Computes per-item offsets for a RecyclerView grid so all columns get the same total inset and
 * neighbouring columns are separated by spacing; with includeEdge the outer sides and the first
 * row also get spacing, otherwise only rows after the first get a top gap.
 */
package com.galbelix.hizone.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);// item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Left and right insets split spacing across columns so each gap between neighbours
            // sums to spacing, e.g. spacing 30 with three columns gives column 0 left 30 right 10,
            // column 1 left 20 right 20, and column 2 left 10 right 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
