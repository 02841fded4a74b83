/*
 * Binds coin purchase packages into rows showing the coin amount, the price written as currency
 * label followed by the real amount, and an optional guide text. The row background shows whether
 * the holder's layout position equals selectedPosition. setSelectedPosition changes that value and
 * then rebinds all rows.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.CoinBCBean;

import java.util.List;

public class CoinBCAdapter extends MyBaseQuickAdapter<CoinBCBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first package is drawn selected until the caller picks another.
     */
    public int selectedPosition;

    public CoinBCAdapter(@Nullable List<CoinBCBean> coinBCBeans) {
        super(R.layout.item_pop_buy_coin, coinBCBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinBCBean bean) {
        ConstraintLayout ctlRoot = holder.getView(R.id.ctl_item_pop_coin_root);
        TextView coinAmountView = holder.getView(R.id.tv_item_pop_coin_amount);
        TextView coinMoneyView = holder.getView(R.id.tv_item_pop_coin_money);
        TextView tvDesView = holder.getView(R.id.tv_item_pop_coin_discount_dir);

        coinAmountView.setText(bean.getCoinAmount());
        coinMoneyView.setText(bean.getCurrencyLabel() + bean.getRealAmount());

        String guideDesc = bean.getGuideDesc();//活动文案
        // Clearing the text as well as hiding the view stops a recycled row from keeping the
        // previous item's guide text. INVISIBLE keeps the view's space.
        if (TextUtils.isEmpty(guideDesc)) {
            tvDesView.setText("");
            tvDesView.setVisibility(View.INVISIBLE);
        } else {
            tvDesView.setVisibility(View.VISIBLE);
            tvDesView.setText(guideDesc);
        }

        //设置背景颜色
        ctlRoot.setBackgroundResource(holder.getLayoutPosition() == selectedPosition ? R.drawable.coins_selected_bg : R.drawable.coins_unselected_bg);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
