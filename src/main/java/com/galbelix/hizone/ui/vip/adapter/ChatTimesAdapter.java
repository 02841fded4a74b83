/*
 * Binds each chat-bundle product into a purchase-list row showing the message count, an optional
 * discount text, a per-message price and a fixed chats label. The row is styled as selected or
 * not. One selectedPosition field decides which styling branch a row takes; convert compares it
 * with the holder's adapter position. setSelectedPosition updates that field and rebinds every
 * row, so the old and the new selection both redraw. Because selectedPosition starts at 0, the
 * first row is drawn selected until the caller sets another position.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.AccostChatBean;

import java.math.BigDecimal;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;

import app.common.SpanBuilder;

public class ChatTimesAdapter extends MyBaseQuickAdapter<AccostChatBean.ProductsBean, BaseViewHolder> {

    public final float highlightScale = 1.2f;
    /**
     * Adapter position of the highlighted row; a row binds in the selected style only when its
     * position equals this value.
     */
    public int selectedPosition;

    public ChatTimesAdapter(@Nullable List<AccostChatBean.ProductsBean> productsBeans) {
        super(R.layout.item_pop_buy_chat, productsBeans);
    }

    @Override
    public void convert(BaseViewHolder holder, AccostChatBean.ProductsBean bean) {
        // Selection is decided by adapter position, not by the bean, so the same product renders
        // differently depending on where it sits in the list.
        int position = holder.getAdapterPosition();
        ConstraintLayout ctlRoot = holder.getView(R.id.ctl_buy_pop_root);
        ConstraintLayout ivProduct = holder.getView(R.id.iv_pop_chat_product);
        TextView tvActivitydesc = holder.getView(R.id.tv_pop_chat_activitydesc);
        TextView tvName = holder.getView(R.id.tv_pop_chat_name);
        TextView tvAmount = holder.getView(R.id.tv_pop_chat_amount);
        TextView tvProductdesc = holder.getView(R.id.tv_pop_chat_productdesc);
        TextView tvBoostDesSelected = holder.getView(R.id.tv_pop_boost_des_select);
        if (bean != null) {
            String discountDesc = bean.getDiscountDesc();//活动文案
            String salePrice = bean.getSalePrice();//售价
            int times = bean.getTimes();//条数
            String number = bean.getTimes() + "";
            //数字类型转换
            int salePriceInt = Integer.parseInt(salePrice);

            if (selectedPosition == position) {//选中
                ctlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_pink_line));//背景

                // In the selected style the discount text moves to tvBoostDesSelected.
                // tvActivitydesc is made INVISIBLE rather than GONE, so it still occupies its slot
                // in the layout.
                if (!TextUtils.isEmpty(discountDesc)) {
                    tvActivitydesc.setVisibility(View.INVISIBLE);
                    tvActivitydesc.setText(discountDesc);

                    tvBoostDesSelected.setVisibility(View.VISIBLE);
                    tvBoostDesSelected.setText(discountDesc);
                } else {
                    tvActivitydesc.setVisibility(View.INVISIBLE);
                    tvBoostDesSelected.setVisibility(View.GONE);
                }

                // The count is shown on its own, with one color span and a text size of 8 through
                // DensityUtil across the whole string; the unselected branch uses size 6.
                SpannableString msp = new SpannableString(number);
                ForegroundColorSpan colorSpan_3 = new ForegroundColorSpan(Color.parseColor("#333333"));
                ForegroundColorSpan colorSpan_4 = new ForegroundColorSpan(Color.parseColor("#FE4567"));
                msp.setSpan(colorSpan_3, 0, number.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                msp.setSpan(new AbsoluteSizeSpan(DensityUtil.toTextSize(mContext, 8f), true), 0, number.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小 true表示单位是dip
                tvName.setText(msp);


                tvProductdesc.setTextColor(Color.parseColor("#F76432"));

                SpanBuilder spanBuilder = new SpanBuilder();
                // Per-message price. An exact division prints an integer, so 300 over 3 gives
                // "100". Otherwise the quotient is rounded half-up to one decimal, so 100 over 3
                // gives 33.3 and 10 over 4 gives 2.5. Either way a slash and the count string
                // follow. The number is appended with scale 1.25 here and with scale 1 in the
                // unselected branch.
                if (salePriceInt % times == 0) {
                    spanBuilder
                            .appendScaled((int) (salePriceInt / times) + "", 1.25f)
                            .appendPlain("/" + mContext.getString(R.string.count));
                } else {
                    // Double.toString turns 100 into "100.0". The scale argument 1 with
                    // ROUND_HALF_UP fixes the quotient to one decimal place before doubleValue
                    // converts it back for display.
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(salePriceInt)).divide(new BigDecimal(Double.toString(times)), 1, BigDecimal.ROUND_HALF_UP);
                    spanBuilder
                            .appendScaled((double) (bigDecimal.doubleValue()) + "", 1.25f)
                            .appendPlain("/" + mContext.getString(R.string.count));
                }
                tvProductdesc.setText(spanBuilder.build());

                tvAmount.setTextColor(Color.parseColor("#333333"));
            } else {//未选中
                tvBoostDesSelected.setVisibility(View.GONE);
                // Unselected rows show the discount text in tvActivitydesc. With no text that view
                // is INVISIBLE, so it keeps its space.
                if (!TextUtils.isEmpty(discountDesc)) {
                    tvActivitydesc.setText(discountDesc);
                    tvActivitydesc.setVisibility(View.VISIBLE);
                } else {
                    tvActivitydesc.setVisibility(View.INVISIBLE);
                }

                //设置背景
                ctlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_line_dd));

                SpannableString msp = new SpannableString(number);
                ForegroundColorSpan colorSpan_4 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black99));
                msp.setSpan(colorSpan_4, 0, number.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                msp.setSpan(new AbsoluteSizeSpan(DensityUtil.toTextSize(mContext, 6f), true), 0, number.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置字体大小 true表示单位是dip
                tvName.setText(msp);

                //descriptions 设置 -- 数字部分（GREY） / 后缀部分（GREY）
                SpanBuilder spanBuilder = new SpanBuilder();
                // Same price rule as the selected branch, only with scale 1 on the number.
                if (salePriceInt % times == 0) {
                    spanBuilder
                            .appendScaled((int) (salePriceInt / times) + "", 1f)
                            .appendPlain("/" + mContext.getString(R.string.count));
                } else {
                    BigDecimal bigDecimal = new BigDecimal(Double.toString(salePriceInt)).divide(new BigDecimal(Double.toString(times)), 1, BigDecimal.ROUND_HALF_UP);
                    spanBuilder
                            .appendScaled((double) (bigDecimal.doubleValue()) + "", 1f)
                            .appendPlain("/" + mContext.getString(R.string.count));
                }
                tvProductdesc.setText(spanBuilder.build());
                tvProductdesc.setTextColor(Color.parseColor("#999999"));
                tvAmount.setTextColor(Color.parseColor("#999999"));

            }
            // Set after both branches, so every row shows the same chats label whatever its
            // selection.
            tvAmount.setText(mContext.getString(R.string.chats));
        }
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the two whose state changed; that is what
     * lets convert restyle the previously selected row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


}
