/*
 * Binds a top props row: image, name, content, a tips line shown only when tips are non-empty, and
 * an action button. Its click opens the item's gotoUrl through UrlRouter, with false as the third
 * argument.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.PropsBean;

import java.util.List;

import asset.UrlRouter;

public class PropsTopAdapter extends MyBaseQuickAdapter<PropsBean.PropsCategoryListBean.PropsListBean, BaseViewHolder> {

    public PropsTopAdapter(@Nullable List<PropsBean.PropsCategoryListBean.PropsListBean> data) {
        super(R.layout.item_props_top_layout, data);
    }

    private void onGotoClick(PropsBean.PropsCategoryListBean.PropsListBean item, View view) {
        UrlRouter.openUrl(mContext, item.getGotoUrl(), false);
    }

    @Override
    public void convert(BaseViewHolder helper, PropsBean.PropsCategoryListBean.PropsListBean item) {
        ImageView iv_item_props_vip = helper.getView(R.id.iv_item_props_vip);
        TextView tv_item_props_vip_name = helper.getView(R.id.tv_item_props_vip_name);
        TextView tv_item_props_vip_time = helper.getView(R.id.tv_item_props_vip_time);
        TextView tv_item_props_vip_time_new = helper.getView(R.id.tv_item_props_vip_time_new);
        TextView tv_item_props_vip_btn = helper.getView(R.id.tv_item_props_vip_btn);

        Glide.with(mContext).load(item.getImg()).into(iv_item_props_vip);
        tv_item_props_vip_name.setText(item.getName());
        tv_item_props_vip_time.setText(item.getContent());
        // Empty or null tips collapse the tips view, so a recycled row does not keep showing the
        // previous item's text.
        if (!TextUtils.isEmpty(item.getTips())) {
            tv_item_props_vip_time_new.setVisibility(View.VISIBLE);
            tv_item_props_vip_time_new.setText(item.getTips());
        } else {
            tv_item_props_vip_time_new.setVisibility(View.GONE);
        }
        tv_item_props_vip_btn.setText(item.getButtonName());

        // The click listener is reset on every bind so it captures this row's item.
        tv_item_props_vip_btn.setOnClickListener(view -> onGotoClick(item, view));
    }

}
