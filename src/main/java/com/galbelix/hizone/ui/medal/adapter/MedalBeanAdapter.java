/*
 * Binds each HomeBean.MedalsBean to an item_medal_layout row: convert puts the medal's tag in the
 * name text and has Glide load its image URL. Two helpers switch a bound row's views through
 * BaseViewHolder.setGone. convert never calls them and never reads layerCount, so callers apply
 * both separately.
 */
package com.galbelix.hizone.ui.medal.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.HomeBean;

import java.util.List;

public class MedalBeanAdapter extends MyBaseQuickAdapter<HomeBean.MedalsBean, BaseViewHolder> {

    public int layerCount;

    public MedalBeanAdapter(@Nullable List<HomeBean.MedalsBean> data) {
        super(R.layout.item_medal_layout, data);
        initLayerCount();
    }

    /**
     * Called from the constructor, so layerCount is already 2 before any row is bound.
     */
    public final void initLayerCount() {
        this.layerCount = 2;
    }

    @Override
    public void setNewData(@Nullable List<HomeBean.MedalsBean> data) {
        super.setNewData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeBean.MedalsBean item) {
        // Setting back the row's own params leaves its size unchanged but makes the view request a
        // new layout.
        final ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        helper.itemView.setLayoutParams(layoutParams);
        ImageView iv_medal = helper.getView(R.id.iv_item_medal_medal);
        TextView tvItemMedalName = helper.getView(R.id.tv_item_medal_name);
        TextView tvItemMedalNameLayer = helper.getView(R.id.tv_item_medal_name_layer);
        tvItemMedalName.setText(item.getTag());
        Glide.with(mContext)
                .load(item.getImageUrl())
                .into(iv_medal);
    }

    /**
     * Passing true shows the layer-mode views and removes the normal-mode ones; false does the
     * reverse, so only one set is visible at a time.
     */
    public final void setLayerViewsVisible(BaseViewHolder helper, boolean isLayerModel) {
        // 设置层叠模式才显示的View
        helper.setGone(R.id.tv_item_medal_name_layer, isLayerModel);
        helper.setGone(R.id.view_item_layer_image, isLayerModel);
        helper.setGone(R.id.iv_item_medal_select_icon, isLayerModel);

        // 设置正常模式才显示的View
        helper.setGone(R.id.tv_item_medal_name, !isLayerModel);
        helper.setGone(R.id.view_item_layer_txt, !isLayerModel);
    }

    /**
     * Toggles the normal-mode name and its companion view together and leaves the layer-mode views
     * as they are.
     */
    public final void setTextViewsVisible(BaseViewHolder helper, boolean isVisible) {
        helper.setGone(R.id.tv_item_medal_name, isVisible);
        helper.setGone(R.id.view_item_layer_txt, isVisible);
    }

    /**
     * Values below 1, such as 0 or -3, are stored as 1.
     */
    public void setLayerCount(int layerCount) {
        if (layerCount < 1) {
            layerCount = 1;
        }
        this.layerCount = layerCount;
    }
}
