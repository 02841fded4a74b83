/*
 * Binds gift items into rows showing a gift-type asset image, the name, and a coin amount
 * formatted through the coins_x string. One row is marked as selected. The selection is the
 * adapter's own selectedPosition, compared with each holder's adapter position.
 * setSelectedPosition stores it and rebinds every row.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.GiftVoBean;

import java.util.List;

import asset.UrlRouter;

public class RestrainGiftAdapter extends MyBaseQuickAdapter<GiftVoBean, BaseViewHolder> {

    /**
     * Explicitly 0, so the first gift starts selected until the caller picks another.
     */
    public int selectedPosition = 0;

    public RestrainGiftAdapter(@Nullable List dataList) {
        super(R.layout.item_restrain_gift_layout, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftVoBean bean) {
        ViewGroup ctlRoot = holder.getView(R.id.ctl_item_restrain_gift_root);
        ctlRoot.setBackgroundResource(selectedPosition == holder.getAdapterPosition() ? R.drawable.restain_gift_item_select_bg : R.drawable.restain_gift_item_normal_bg);
        ImageView ivGift = holder.getView(R.id.iv_item_restrain_gift_img);
        ivGift.setImageBitmap(UrlRouter.loadAssetBitmap(ivGift.getContext(), "gift/" + bean.getType() + ".png"));
        holder.setText(R.id.tv_item_restrain_gift_name, bean.getName());
        holder.setText(R.id.tv_item_restrain_gift_amount, mContext.getString(R.string.coins_x, bean.getCoinAmount()));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
