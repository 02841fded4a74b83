package com.galbelix.hizone.ui.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.VisitPopBean;

import java.util.List;

/**
 * "Who liked me" products of the visit purchase popup, drawn like the VIP products.
 */
public class VisitPAdapter extends MyBaseQuickAdapter<VisitPopBean.ProductsBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first product is highlighted until set.
     */
    public int selectedPosition;

    public VisitPAdapter(@Nullable List<VisitPopBean.ProductsBean> data) {
        super(R.layout.item_pop_buy_vip, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VisitPopBean.ProductsBean item) {
        // Always framed (transparentBg false), with the price built as "label + price + unit" like
        // the VIP products.
        VipKindAdapter.bindProduct(holder, holder.getAdapterPosition() == selectedPosition, false, item.getValidNums(),
                item.getValidUnit(), item.getCurrencyLabel() + item.getSinglePrice() + item.getSinglePriceUnit(),
                item.getShowTotalPrice(), item.getDiscountDesc());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // A full redraw is needed so the previously selected card loses its highlight.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
