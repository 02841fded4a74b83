/*
 * Shows a VIP discount offer built from a VipDiscountBean: the percentage off, the sale price, the
 * struck-through original price, one row per benefit string, and a countdown until the offer ends.
 * The constructor inflates and binds the layout, stores the context and bean, and then calls
 * bindView, which reads both fields. Tapping the offer container opens PayPopupWindow with the
 * product details, and tapping the close icon dismisses the popup. Outside touches and the back
 * key are disabled.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.VipDiscountBean;
import com.galbelix.hizone.ui.vip.popup.PayPopupWindow;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.galbelix.hizone.widget.DensityUtil;
import razerdp.basepopup.BasePopupWindow;

public class VipDiscountPop extends BasePopupWindow {
    public Context context;
    /**
     * Supplies prices, banners, remaining seconds and product ID; it must be set before bindView
     * runs.
     */
    public VipDiscountBean discountBean;

    @BindView(R.id.cl_vip_discount)
    QMUIConstraintLayout ClVipDiscount;
    @BindView(R.id.iv_vip_discount_close)
    ImageView ivClose;
    @BindView(R.id.tv_vip_discount_title)
    TextView tvTitle;
    @BindView(R.id.tv_vip_discount_current)
    TextView tvCurrent;
    @BindView(R.id.tv_vip_discount_origin)
    TextView tvOrigin;
    @BindView(R.id.ll_vip_discount_content)
    LinearLayout llContent;
    @BindView(R.id.rl_vip_discount_count)
    RelativeLayout rlCount;
    @BindView(R.id.cv_vip_discount_count)
    CountdownView countdownView;
    @BindView(R.id.tv_vip_discount_count)
    TextView tvCount;
    @BindView(R.id.tv_vip_discount_btn)
    TextView tvBtn;

    public VipDiscountPop(Context context, VipDiscountBean discountBean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.discountBean = discountBean;
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setBackgroundColor(Color.parseColor("#CC000000"));
        bindView();
    }

    public final void bindView() {
        ClVipDiscount.setRadius(DensityUtil.dpToPx(context, 15), 3);
        String originalPrice = discountBean.getOriginalPrice();
        String salePrice = discountBean.getSalePrice();
        // Percentage off, truncated by the int cast: original 9.99 and sale 4.99 give (9.99 -
        // 4.99) / 9.99 * 100 ≈ 50.05, shown as 50. Both prices must parse as floats, or
        // Float.parseFloat throws NumberFormatException.
        int d = (int) ((Float.parseFloat(originalPrice) - Float.parseFloat(salePrice)) / Float.parseFloat(originalPrice) * 100.0F);
        tvTitle.setText("Get "+d+"% Off!");
        tvCurrent.setText("first month $" + salePrice);
        tvOrigin.setText("normally $" + originalPrice + "/mo");
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG; setFlags replaces every paint flag, so antialiasing
        // is turned back on in the next line.
        tvOrigin.getPaint().setFlags(16);
        tvOrigin.getPaint().setAntiAlias(true);

        List<String> banners = discountBean.getBanners();

        //动态设置权益
        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_gou_yellow);
        // One drawable with fixed 20dp bounds is shared by every benefit row. setCompoundDrawables
        // needs these bounds set, because it does not measure the drawable.
        drawable.setBounds(0, 0, DensityUtil.dpToPx(context, (float) 20), DensityUtil.dpToPx(context, (float) 20));
        if (banners != null && banners.size() != 0) {
            for (int i = 0; i < banners.size(); i++) {
                //根据配置动态创建权益内容
                final TextView tv = new TextView(context);
                tv.setCompoundDrawables(drawable, null, null, null);//带图标

                tv.setCompoundDrawablePadding(DensityUtil.dpToPx(context, (float) 6));
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setText(banners.get(i));
                tv.setTextSize(18);
                llContent.addView(tv);
                // The cast works only after addView, which gives the child LinearLayout params;
                // before that, getLayoutParams would return null.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                params.setMargins(0, DensityUtil.dpToPx(context, (float) 10), 0, 0);

                tv.setLayoutParams(params);
            }
        }

        //倒计时展示，优惠活动是否有效。
        if (discountBean.getLeftSeconds() == 0) {
            //已失效
            rlCount.setVisibility(View.VISIBLE);
            // Zero seconds means the offer has ended, so the row shows the end text without a
            // countdown. A negative value matches neither branch and leaves the row as the layout
            // defines it.
            tvCount.setText(context.getString(R.string.offer_is_end));
            countdownView.setVisibility(View.GONE);
        } else if (discountBean.getLeftSeconds() > 0) {
            rlCount.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.VISIBLE);
            // The bean gives seconds while start takes milliseconds; when the timer reaches zero,
            // the listener below swaps it for the same end text.
            countdownView.start(discountBean.getLeftSeconds() * 1000);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView view) {
                    countdownView.setVisibility(View.GONE);
                    tvCount.setText(context.getString(R.string.offer_is_end));
                }
            });
        }

        //购买
        ClVipDiscount.setOnClickListener(this::onPayClick);
        ivClose.setOnClickListener(this::closePopup);

    }


    private void onPayClick(View view) {
        //拉起支付
        String productId = discountBean.getProductId();
        HashMap params = new HashMap();
        params.put("productId", productId);
        params.put("payAmount", discountBean.getSalePrice());
        params.put("productType", "VIP");
        params.put("payProductType", "VIP");
        ArrayList<String> list = new ArrayList<>();
        list.add(productId);
        // The cast requires context to be an Activity, or it throws ClassCastException. onPayClick
        // itself does not dismiss this popup.
        new PayPopupWindow((Activity) context, params, "subs", list);
    }

    private void closePopup(View view) {
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_vip_discount_layout);
        ButterKnife.bind(this, view);
        return view;
    }

}
