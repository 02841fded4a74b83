package com.galbelix.hizone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

/**
 * Holds the views of the cl_root container of pop_buy_visit_layout.
 * Every field is set once in the constructor and is never null.
 */
public final class PopBuyVisitLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvBannerName;

    @NonNull
    public final TextView tvBannerText;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvButtonDesc;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView btnPay;

    /**
     * Assigns without checks; bind is the path that guarantees every view is non-null.
     */
    public PopBuyVisitLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivBanner,
            @NonNull ImageView ivAvatar,
            @NonNull TextView tvBannerName,
            @NonNull TextView tvBannerText,
            @NonNull RecyclerView rvProducts,
            @NonNull TextView tvButtonDesc,
            @NonNull TextView tvBuy,
            @NonNull TextView btnPay) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivBanner = ivBanner;
        this.ivAvatar = ivAvatar;
        this.tvBannerName = tvBannerName;
        this.tvBannerText = tvBannerText;
        this.rvProducts = rvProducts;
        this.tvButtonDesc = tvButtonDesc;
        this.tvBuy = tvBuy;
        this.btnPay = btnPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child by ID in a fixed order; the first one missing is reported.
     */
    @NonNull
    public static PopBuyVisitLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the lookup that failed, which the code after the block
        // reports.
        missingId: {
            id = R.id.iv_close;
            // findChildViewById is generic, so a view of another type under this id throws
            // ClassCastException here instead of breaking out.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // With iv_banner and tv_buy both missing, only iv_banner is named, because the search
            // stops at the first gap.
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_banner_name;
            TextView tvBannerName = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerName == null) {
                break missingId;
            }

            id = R.id.tv_banner_text;
            TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerText == null) {
                break missingId;
            }

            id = R.id.rv_products;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.tv_button_desc;
            TextView tvButtonDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonDesc == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            return new PopBuyVisitLayoutBinding((ConstraintLayout) rootView, ivClose, ivBanner, ivAvatar, tvBannerName,
                    tvBannerText, rvProducts, tvButtonDesc, tvBuy,
                    btnPay);
        }
        // Full resource name, in the form package:id/iv_close, so the message shows which entry is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps every field non-null; callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
