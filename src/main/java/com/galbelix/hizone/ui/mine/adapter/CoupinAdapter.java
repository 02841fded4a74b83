/*
 * Binds coupon rows: an optional tag badge, the title, expiry text whose colour depends on
 * isCheckStrong, and the amount with a currency sign drawn at half size.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.CouponBean;

import java.util.List;

import app.common.SpanBuilder;

public class CoupinAdapter extends MyBaseQuickAdapter<CouponBean.CouponsBean, BaseViewHolder> {
    public CoupinAdapter(@Nullable List<CouponBean.CouponsBean> data) {
        super(R.layout.item_coupon_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponBean.CouponsBean item) {
        TextView tvItemCouponTopTitle = helper.getView(R.id.tv_item_coupon_top_title);
        TextView tvItemCouponDes = helper.getView(R.id.tv_item_coupon_des);
        TextView tvItemCouponAmount = helper.getView(R.id.tv_item_coupon_amount);
        TextView tvItemCouponBtn = helper.getView(R.id.tv_item_coupon_btn);
        TextView tvItemCouponTag = helper.getView(R.id.tv_item_coupon_tag);
        ConstraintLayout ctItemCoupon = helper.getView(R.id.ct_item_coupon);

        // An empty or null tag hides the badge; a tag equal to the newcomer_welfarea string gets
        // the red background, and any other tag the yellow one.
        String tag = item.getTag();
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals(mContext.getString(R.string.newcomer_welfarea))){
                tvItemCouponTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_text_red_half_shape));
            }else {
                tvItemCouponTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_text_yellow_half_shape));
            }
            tvItemCouponTag.setVisibility(View.VISIBLE);
            tvItemCouponTag.setText(tag);
        } else {
            tvItemCouponTag.setVisibility(View.GONE);
        }

        tvItemCouponTopTitle.setText(item.getText());

        tvItemCouponDes.setText(item.getExpText());
        // Orange #FE7300 when isCheckStrong is true, grey #999999 otherwise.
        tvItemCouponDes.setTextColor(Color.parseColor(item.isCheckStrong() ?  "#FE7300" : "#999999"));

        //文字，数字大小不一样
        SpanBuilder spb = new SpanBuilder();
        // The symbol is scaled to half the text size while the amount stays plain, so amount "20"
        // shows as "¥ 20" with a small "¥".
        spb.appendScaled("¥ ", 0.5f);
        spb.appendPlain(item.getAmount());
        CharSequence spannable = spb.build();
        tvItemCouponAmount.setText(spannable);
    }
}
