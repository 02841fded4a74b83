/*
 * Adds a fade-in item animation to the single-type quick adapter and clears the data before any
 * empty view is shown. Each constructor forwards its layout id and list to the parent and then
 * registers a new AlphaInAnimation. Each setEmptyView overload calls setNewData(null) before
 * delegating.
 */
package com.galbelix.hizone.library.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * Single-type counterpart of MyBaseMultiItemQuickAdapter; all three constructors attach the same
 * AlphaInAnimation.
 */
public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Set by every constructor to the same object passed to openLoadAnimation. Reassigning it does
     * not update the parent's registered animation.
     */
    public BaseAnimation itemAnimation;


    public MyBaseQuickAdapter(@LayoutRes int layoutResId) {
        // Starts with a null data list; rows come later through the parent's data setters.
        super(layoutResId, null);
        itemAnimation = new AlphaInAnimation();
        openLoadAnimation(itemAnimation);
    }

    public MyBaseQuickAdapter(@Nullable List<T> data) {
        // Passes 0 as the layout id because only the data is given here.
        super(0, data);
        itemAnimation = new AlphaInAnimation();
        openLoadAnimation(itemAnimation);
    }

    public MyBaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        itemAnimation = new AlphaInAnimation();
        openLoadAnimation(itemAnimation);
    }

    public BaseAnimation getItemAnimation() {
        return itemAnimation;
    }

    @Override
    public void setEmptyView(int position) {
        // Resets the data so that the empty view is not shown beside old rows.
        setNewData(null);
        super.setEmptyView(position);
    }

    @Override
    public void setEmptyView(int position, ViewGroup parent) {
        setNewData(null);
        super.setEmptyView(position, parent);
    }

    @Override
    public void setEmptyView(View emptyView) {
        setNewData(null);
        super.setEmptyView(emptyView);
    }
}
