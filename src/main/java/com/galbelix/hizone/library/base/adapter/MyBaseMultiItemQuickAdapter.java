package com.galbelix.hizone.library.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import entity.MultiItemEntity;

import animation.AlphaItemAnimation;
import animation.ItemAnimation;

/**
 * Multi-type base adapter; every instance starts with an AlphaItemAnimation, reachable through
 * getItemAnimation() and the public itemAnimation field.
 */
public abstract class MyBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public ItemAnimation itemAnimation;


    public MyBaseMultiItemQuickAdapter(List data) {
        super(data);
        itemAnimation = new AlphaItemAnimation();
        z0(itemAnimation);
    }

    public ItemAnimation getItemAnimation() {
        return itemAnimation;
    }

    @Override
    public void p0(int position) {
        // The current items are cleared before delegating, so existing data never survives this
        // call.
        setNewData(null);
        super.p0(position);
    }

    @Override
    public void q0(int position, ViewGroup parent) {
        setNewData(null);
        super.q0(position, parent);
    }

    @Override
    public void setEmptyView(View emptyView) {
        // Setting an empty view always discards the current items first.
        setNewData(null);
        super.setEmptyView(emptyView);
    }
}
