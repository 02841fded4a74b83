/*
 * Binds coupons into rows showing the amount after a currency sign, plus the coupon's text and its
 * exp text.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.CouponsBean;

import java.util.List;

import app.common.SpanBuilder;

public class Success4Adapter extends MyBaseQuickAdapter<CouponsBean, BaseViewHolder> {

    public Success4Adapter(@Nullable List<CouponsBean> couponsBeans) {
        super(R.layout.item_success_4_layout, couponsBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, CouponsBean bean) {
        TextView ivAmount = holder.getView(R.id.iv_item_success_4_amount);
        TextView tvName = holder.getView(R.id.tv_item_success_4_name);
        TextView tvAddDesc = holder.getView(R.id.tv_item_sueccess_4_des);
        SpanBuilder spanBuilder = new SpanBuilder();
        // The ¥ sign is appended with SpanBuilder scale 0.5 and the amount at plain size. Both
        // parts form one spanned string set on the amount view.
        spanBuilder
                .appendScaled("¥", 0.5f)
                .appendPlain(bean.getAmount());
        ivAmount.setText(spanBuilder.build());
        tvName.setText(bean.getText());
        tvAddDesc.setText(bean.getExpText());
    }
}
