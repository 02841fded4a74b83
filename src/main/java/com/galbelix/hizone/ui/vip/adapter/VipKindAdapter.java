package com.galbelix.hizone.ui.vip.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.VipPopDtoBean;

import java.util.List;

import app.binding.BindingAdapters;

/**
 * VIP products of the purchase popup: duration, unit price, total and discount badge, the item at
 * selectedPosition highlighted. transparentBg leaves unselected cards without a frame.
 */
public class VipKindAdapter extends MyBaseQuickAdapter<VipPopDtoBean.ProductsBean, BaseViewHolder> {

    public final boolean transparentBg;
    /**
     * Starts at 0, so the first product is highlighted until set.
     */
    public int selectedPosition;
    public VipPopDtoBean popBean;

    public VipKindAdapter(@Nullable List<VipPopDtoBean.ProductsBean> data, boolean transparentBg) {
        super(R.layout.item_pop_buy_vip, data);
        this.transparentBg = transparentBg;
    }

    @Override
    public void convert(BaseViewHolder holder, VipPopDtoBean.ProductsBean item) {
        // Compared with the adapter position at bind time. setSelectedPosition redraws everything,
        // so the old and new selection both rebind.
        boolean selected = holder.getAdapterPosition() == selectedPosition;
        // Label "$", price "2.99" and unit "/week" give "$2.99/week".
        bindProduct(holder, selected, transparentBg, item.getValidNums(), item.getValidUnit(),
                item.getCurrencyLabel() + item.getSinglePrice() + item.getSinglePriceUnit(),
                item.getShowTotalPrice(), item.getDiscountDesc());
    }

    /** Shared by the product adapters of the purchase popups (same item views). */
    public static void bindProduct(BaseViewHolder holder, boolean selected, boolean transparentBg, String nums,
                                   String unit, String singlePrice, String total, String discount) {
        View root = holder.getView(R.id.ctl_buy_pop_root);
        TextView name = holder.getView(R.id.tv_pop_vip_name);
        TextView amount = holder.getView(R.id.tv_pop_vip_amount);
        TextView desc = holder.getView(R.id.tv_pop_vip_productdesc);
        TextView activity = holder.getView(R.id.tv_pop_vip_activitydesc);
        TextView selectedDesc = holder.getView(R.id.tv_pop_vip_des_select);
        // Selection wins over transparentBg. Only unselected cards lose their frame.
        if (selected) {
            root.setBackgroundResource(R.drawable.shape_rect_pink_line);
        } else if (transparentBg) {
            root.setBackgroundColor(Color.TRANSPARENT);
        } else {
            root.setBackgroundResource(R.drawable.shape_rect_line_dd);
        }
        name.setText(nums);
        amount.setText(unit);
        // The selected card shows the total, and the others show the unit price.
        desc.setText(selected ? total : singlePrice);
        BindingAdapters.setTextHintColor(name, selected);
        BindingAdapters.setTextHintColor(amount, selected);
        BindingAdapters.setTextVisitedSaveColor(desc, selected);
        boolean hasDiscount = !TextUtils.isEmpty(discount);
        activity.setText(discount);
        // When the layout has tv_pop_vip_des_select, a selected card's discount moves there. The
        // badge then turns INVISIBLE and keeps its space. Without that view, the badge stays even
        // when selected.
        activity.setVisibility(hasDiscount && !(selected && selectedDesc != null) ? View.VISIBLE : View.INVISIBLE);
        if (selectedDesc != null) {
            selectedDesc.setText(discount);
            selectedDesc.setVisibility(hasDiscount && selected ? View.VISIBLE : View.GONE);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setPopBean(VipPopDtoBean popBean) {
        this.popBean = popBean;
        notifyDataSetChanged();
    }
}
