/*
 * Binds gift items the way GiftAdapter does, but without the countdown or the original price. Each
 * row shows an asset image by gift type, an optional label, the name, and a coin price or free
 * label. Each bean's checked string drives the row's checked style. getCheckedPosition finds the
 * checked row by scanning the data.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.GiftVoBean;

import java.util.List;

import app.common.SpanBuilder;
import app.common.StringUtils;

import asset.UrlRouter;

public class GiftSomeAdapter extends MyBaseQuickAdapter<GiftVoBean, BaseViewHolder> {


    public GiftSomeAdapter(@Nullable List<GiftVoBean> embryoListBeans) {
        super(R.layout.item_gift_some_layout, embryoListBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftVoBean bean) {
        ImageView ivGift = helper.getView(R.id.iv_item_gift_image);
        TextView tvLabel = helper.getView(R.id.tv_item_gift_label);
        TextView tvName = helper.getView(R.id.tv_item_gift_name);
        TextView tvName2 = helper.getView(R.id.tv_item_gift_name2);
        TextView tvValue = helper.getView(R.id.tv_item_gift_value);
        ConstraintLayout rootView = helper.getView(R.id.ct_item_gift);

        // The image comes from the asset path gift/ plus the gift type plus .png.
        ivGift.setImageBitmap(UrlRouter.loadAssetBitmap(ivGift.getContext(), "gift/" + bean.getType() + ".png"));

        String label = bean.getLabel();
        // An empty label is made INVISIBLE, so its slot in the layout stays reserved.
        if (TextUtils.isEmpty(label)) {
            tvLabel.setVisibility(View.INVISIBLE);
        } else {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(label);
        }

        String name = bean.getName();
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(name);
        }

        // tvName2 holds the name in every row; the checked block below decides which of the two
        // name views shows.
        tvName2.setText(name);

        // Unlike GiftAdapter, no space is appended between the coin icon and the amount.
        if (bean.isCheckBag()) {
            tvValue.setText(R.string.free_gift);
        } else {
            SpanBuilder spanBuilder = new SpanBuilder();
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_coin);
            int coinSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
            spanBuilder.appendDrawableFull(drawable, 2, coinSize, coinSize);
            spanBuilder.appendPlain(bean.getCoinAmount());
            tvValue.setText(spanBuilder.build());
        }

        //判断是否选中的礼物   true 为选中
        if (StringUtils.parseBooleanWithDefault(bean.getChecked(), false)) {
            rootView.setBackgroundResource(R.drawable.bg_rectangle_red);
            tvName.setVisibility(View.GONE);
            tvName2.setVisibility(View.VISIBLE);
            tvName2.setSelected(true);
        } else {
            rootView.setBackgroundResource(0);
            tvName.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.GONE);
        }
    }

    //判断是否选中的礼物
    public int getCheckedPosition() {
        // Scans every item and keeps the last index whose checked value is exactly "true". A
        // result of -1 means no row is checked, which includes an empty list.
        List<GiftVoBean> list = getData();
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked() != null && list.get(i).getChecked().equals("true")) {
                position = i;
            }
        }
        return position;
    }

}
