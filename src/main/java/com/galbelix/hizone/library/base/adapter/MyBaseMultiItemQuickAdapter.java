/*
 * Adds a fade-in item animation to the multi-type quick adapter and clears the data before any
 * empty view is shown. Each of the three setEmptyView overloads calls setNewData(null) first and
 * then hands the empty view to the parent class, so old rows don't stay in the list once a
 * placeholder is set.
 */
package com.galbelix.hizone.library.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * Multi-type base adapter; every instance starts with an AlphaInAnimation, reachable through
 * getItemAnimation() and the public itemAnimation field.
 */
public abstract class MyBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    /**
     * Holds the same object that the constructor passes to openLoadAnimation. Replacing this field
     * later does not change the animation already registered with the parent.
     */
    public BaseAnimation itemAnimation;


    public MyBaseMultiItemQuickAdapter(List data) {
        super(data);
        itemAnimation = new AlphaInAnimation();
        openLoadAnimation(itemAnimation);
    }

    public BaseAnimation getItemAnimation() {
        return itemAnimation;
    }

    @Override
    public void setEmptyView(int position) {
        // Clears the data before delegating, so the empty view replaces the rows instead of
        // sitting next to stale items.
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
