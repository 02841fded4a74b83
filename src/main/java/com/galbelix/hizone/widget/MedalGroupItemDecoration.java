/*
 * Sets grid spacing for RecyclerViews backed by a MedalGroupAdapter. Every item gets the dp_4
 * dimension on its left and right and no top margin, and its bottom margin depends on its view
 * type. With any other adapter this override leaves the rect as the base getItemOffsets passed it,
 * which is all zeros.
 */
package com.galbelix.hizone.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.medal.adapter.MedalGroupAdapter;

public class MedalGroupItemDecoration extends MedalItemDecoration {

    public MedalGroupItemDecoration(Context context, int bottomOffset) {
        super(context, bottomOffset);
    }

    @Override
    public void applyItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof MedalGroupAdapter) {
            MedalGroupAdapter medalGroupAdapter = (MedalGroupAdapter) adapter;
            int type = medalGroupAdapter.getItemViewType(parent.getChildAdapterPosition(view));
            int baseOffset = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            // View type 1 takes bottomOffset, which the base getItemOffsets has already raised to
            // at least minBottomOffset; every other type gets dp_4 below.
            if (type == 1) {
                outRect.bottom = bottomOffset;
                outRect.left = (baseOffset);
                outRect.right = (baseOffset);
                outRect.top = 0;

            } else {
                outRect.left = (baseOffset);
                outRect.right = (baseOffset);
                outRect.top = (0);
                outRect.bottom = (baseOffset);

            }

        }

    }
}
