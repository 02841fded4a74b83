/*
 * Binds purchasable boost products as selectable cards and draws the selected card in a different
 * style from the rest. The caller moves the highlight through setSelectedPosition, which stores
 * the index and rebinds every row. convert compares each row's adapter position with that index to
 * choose the style. Both styles show the product's times count, a per-unit price computed from the
 * sale price and times, and the localized boosts label.
 */
package com.galbelix.hizone.ui.mine.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.BuySuperRecBean;

import java.util.List;

import app.common.DisplayUtils;
import app.common.SpanBuilder;

/**
 * 超级推荐
 */
public class SuperRecKindAdapter extends BaseQuickAdapter<BuySuperRecBean.ProductsBean, BaseViewHolder> {


    public final float priceScale = 1.23f;
    /**
     * Starts at 0, so the first card is drawn as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    public int itemWidth;
    public int itemHeight;

    public SuperRecKindAdapter(@Nullable List<BuySuperRecBean.ProductsBean> data) {
        super(R.layout.item_pop_buy_chat, data);
        // Card size in pixels, converted from 96 by 124 dp using the application context.
        itemWidth = DisplayUtils.dpToPx(Utils.getApp(), 96.0);
        itemHeight = DisplayUtils.dpToPx(Utils.getApp(), 124.0);

    }

    @Override
    public void convert(BaseViewHolder helper, BuySuperRecBean.ProductsBean item) {
        int adapterPosition = helper.getAdapterPosition();
        ConstraintLayout ctlRoot = helper.getView(R.id.ctl_buy_pop_root);
        ConstraintLayout ctlIconFont = helper.getView(R.id.iv_pop_chat_product);
        TextView tvDiscount = helper.getView(R.id.tv_pop_chat_activitydesc);
        TextView chatName = helper.getView(R.id.tv_pop_chat_name);
        TextView tvAmount = helper.getView(R.id.tv_pop_chat_amount);
        TextView chatDesc = helper.getView(R.id.tv_pop_chat_productdesc);
        TextView tvBoost = helper.getView(R.id.tv_pop_boost_des_select);
        // Views are looked up before this check, and a null product leaves the recycled row
        // showing whatever it was last bound with.
        if (item == null) {
            return;
        }
        String discountDesc = item.getDiscountDesc();
        String chat = item.getTimes() + "";
        if (selectedPosition == adapterPosition) {
            ctlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_pink_line));

            //pop_boost_des_select 显示discountDesc 特价文案
            if (TextUtils.isEmpty(discountDesc)) {
                tvBoost.setVisibility(View.GONE);
            } else {
                tvDiscount.setText(discountDesc);
                tvBoost.setVisibility(View.VISIBLE);
                tvBoost.setText(discountDesc);
            }
            // INVISIBLE keeps the corner badge's space reserved, so the card layout does not shift
            // between the selected and unselected states; the discount text appears in tvBoost
            // instead.
            tvDiscount.setVisibility(View.INVISIBLE);


            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(chat);
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FE4567"));

            spannableStringBuilder.setSpan(whiteSpan, 0, chat.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            // The true flag makes 31 a dp size, so a selected card shows its times count at 31dp
            // against 25dp when unselected.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(31, true), 0, chat.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            chatName.setText(spannableStringBuilder);

            tvAmount.setTextColor(Color.parseColor("#333333"));
            tvAmount.setText(mContext.getString(R.string.boosts));

            SpanBuilder spanBuilder = new SpanBuilder();
            // The unit price is the parsed sale price divided by times with integer division, so a
            // price of 100 over 3 times shows "33" scaled 1.25x, then "/" and the count label.
            // getSalePrice must be a plain integer string and times must be non-zero, or parseInt
            // or the division throws.
            spanBuilder.appendScaled(Integer.parseInt(item.getSalePrice()) / item.getTimes() + "", 1.25f).appendPlain("/" + mContext.getString(R.string.count));

            chatDesc.setTextColor(Color.parseColor("#F76432"));
            chatDesc.setText(spanBuilder.build());

        } else {
            tvBoost.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(discountDesc)) {
                tvDiscount.setText(discountDesc);
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);
            }
            ctlRoot.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect_line_dd));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(chat);

            ForegroundColorSpan spanBlack99 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black99));
            // The two spans share one color and split at index 1, so together they cover the whole
            // count exactly as one span would.
            spannableStringBuilder.setSpan(spanBlack99, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(spanBlack99, 1, chat.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(25, true), 0, chat.length(), SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            chatName.setText(spannableStringBuilder);

            SpanBuilder spanBuilder = new SpanBuilder();
            // Same unit-price formula as the selected branch, shown at normal scale.
            spanBuilder.appendScaled(Integer.parseInt(item.getSalePrice()) / item.getTimes() + "", 1.0f).appendPlain("/" + mContext.getString(R.string.count));

            chatDesc.setTextColor(Color.parseColor("#999999"));
            chatDesc.setText(spanBuilder.build());

            tvAmount.setTextColor(Color.parseColor("#999999"));
            tvAmount.setText(mContext.getString(R.string.boosts));
        }


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected card redraw. No
     * bounds check is made, and an index outside the list leaves every card unselected.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
