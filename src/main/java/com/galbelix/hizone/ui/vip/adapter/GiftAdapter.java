/*
 * Binds gift items for a picker. Each row shows an asset image chosen by gift type, an optional
 * label, the name, a coin price or free label, an optional countdown and an optional
 * struck-through original price. Selection lives in each bean's checked string, not in the
 * adapter. convert styles a row by that string, and getCheckedPosition scans the data for it.
 */
package com.galbelix.hizone.ui.vip.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.adapter.MyBaseQuickAdapter;
import com.galbelix.hizone.model.GiftVoBean;

import java.util.List;

import app.common.SpanBuilder;
import app.common.StringUtils;

import asset.UrlRouter;

public class GiftAdapter extends MyBaseQuickAdapter<GiftVoBean, BaseViewHolder> {

    public GiftAdapter(@Nullable List<GiftVoBean> embryoListBeans) {
        super(R.layout.item_gift_layout, embryoListBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftVoBean bean) {
        ImageView ivGift = helper.getView(R.id.iv_item_gift_image);
        TextView tvLabel = helper.getView(R.id.tv_item_gift_label);
        TextView tvName = helper.getView(R.id.tv_item_gift_name);
        TextView tvName2 = helper.getView(R.id.tv_item_gift_name2);
        TextView tvValue = helper.getView(R.id.tv_item_gift_value);
        TextView tvOriginal = helper.getView(R.id.tv_item_gift_original);
        ConstraintLayout rootView = helper.getView(R.id.ct_item_gift);
        CountdownView countdownView = helper.getView(R.id.ct_item_gift_time);

        // The bitmap is loaded from the asset path gift/ plus the gift type plus .png.
        ivGift.setImageBitmap(UrlRouter.loadAssetBitmap(ivGift.getContext(), "gift/" + bean.getType() + ".png"));

        String label = bean.getLabel();
        // INVISIBLE rather than GONE, so the label's slot stays reserved when there is no label.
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

        // tvName2 always gets the name text. Whether it or tvName is visible is decided by the
        // checked state below.
        tvName2.setText(name);

        // A bag gift shows the free label. Otherwise a coin icon sized dp_14 square, a space and
        // the coin amount are combined into one spanned string.
        if (bean.isCheckBag()) {
            tvValue.setText(R.string.free_gift);
        } else {
            SpanBuilder spanBuilder = new SpanBuilder();
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_coin);
            int coinSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
            spanBuilder.appendDrawableFull(drawable, 2, coinSize, coinSize);
            spanBuilder.appendPlain(" ");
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
            tvName.setVisibility(View.VISIBLE);
            tvName2.setVisibility(View.GONE);
            rootView.setBackgroundResource(0);
        }

        if (bean.getLeftSeconds() != 0) {
            //限时礼物
            countdownView.setVisibility(View.VISIBLE);
            // The 1000L literal makes the product a long, so large second counts do not overflow
            // int when converted to milliseconds.
            countdownView.start(bean.getLeftSeconds() * 1000L); //倒计时时长
            // When the countdown reaches its end, the listener hides the countdown view.
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    //倒计时结束调用
                    countdownView.setVisibility(View.GONE);
                }
            });
        } else {
            countdownView.setVisibility(View.GONE);
        }

        //礼物原价
        if (bean.getOriginalCoinAmount() != 0) {
            tvOriginal.setVisibility(View.VISIBLE);
            SpanBuilder spanBuilder = new SpanBuilder();
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_coin_original);
            int coinSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
            spanBuilder.appendDrawableFull(drawable, 2, coinSize, coinSize);
            spanBuilder.appendPlain(bean.getOriginalCoinAmount() + "");
            tvOriginal.setText(spanBuilder.build());
            tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvOriginal.setVisibility(View.GONE);
        }
    }


    //判断是否选中的礼物
    public int getCheckedPosition() {
        // Returns the index of the last bean whose checked value equals exactly "true", since any
        // later match overwrites an earlier one. Returns -1 when none matches or the list is
        // empty.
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
