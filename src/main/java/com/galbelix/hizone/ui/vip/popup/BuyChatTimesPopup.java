package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.AccostChatBean;
import com.galbelix.hizone.ui.vip.adapter.ChatTimesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

/**
 * Buy more chat times: loads the packs (getAccostChat), shows itself, buys the chosen pack through
 * Google Play and tells onPurchaseListener once it is paid. The lower button offers VIP instead.
 */
public class BuyChatTimesPopup extends PackGridPopup<ChatTimesAdapter> {

    public interface OnPurchaseListener {
        void onPurchased();
    }

    public OnPurchaseListener onPurchaseListener;
    public final Activity activity;

    public BuyChatTimesPopup(Activity activity) {
        // Starts empty. showProducts fills the list once the packs arrive.
        super(activity, new ChatTimesAdapter(new ArrayList<>()));
        this.activity = activity;
        // A tap only selects. Buying happens only through the purchase button.
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        binding.purchaseButton.setOnClickListener(this::buy);
        binding.cancelLayout.setOnClickListener(this::openVip);
        // Loading in the constructor is what shows the popup, because showProducts calls
        // showPopupWindow.
        loadProducts();
    }

    public void loadProducts() {
        loadPacks(ServerApi.getInstance().getAccostChat(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>()))), this::showProducts);
    }

    public void showProducts(AccostChatBean bean) {
        binding.titleText.setText(bean.getBannerTitle());
        binding.contentText.setText(bean.getBannerText());
        if (!TextUtils.isEmpty(bean.getBannerUrl())) {
            Glide.with(activity).load(bean.getBannerUrl()).into(binding.headBanner);
        }
        if (!TextUtils.isEmpty(bean.getOtherAvatarGif())) {
            Glide.with(activity).load(bean.getOtherAvatarGif()).into(binding.headImage);
        } else {
            // Without a gif the head image is hidden. Without a banner url the banner is left as
            // it is.
            binding.headImage.setVisibility(View.GONE);
        }
        boolean vip = !TextUtils.isEmpty(bean.getVipBtnName());
        // The lower VIP button is shown only when a button name is sent.
        binding.cancelLayout.setVisibility(vip ? View.VISIBLE : View.GONE);
        binding.cancelText.setText(bean.getVipBtnName());
        binding.cancelSubText.setText(bean.getVipBtnSubName());
        List<AccostChatBean.ProductsBean> products = bean.getProducts() == null ? new ArrayList<>() : bean.getProducts();
        // The selection is set before setNewData, so the first bind already highlights the checked
        // pack.
        adapter.selectedPosition = firstChecked(products, AccostChatBean.ProductsBean::isChecked);
        adapter.setNewData(products);
        showPopupWindow();
    }

    private void buy(View view) {
        payInApp(adapter.getData(), adapter.getSelectedPosition(), AccostChatBean.ProductsBean::getProductId,
                AccostChatBean.ProductsBean::getSalePrice, "ACCOSTCHAT", () -> {
                    if (onPurchaseListener != null) onPurchaseListener.onPurchased();
                });
    }

    private void openVip(View view) {
        // CoinUseType needs at least 2 entries and VipForm at least 19, or this throws.
        String type = activity.getResources().getStringArray(R.array.CoinUseType)[1];
        String from = activity.getResources().getStringArray(R.array.VipForm)[18];
        new BuyVipPopupWindow(activity, type, from, false);
        dismiss();
    }
}
