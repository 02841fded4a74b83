package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.model.BuySuperRecBean;
import com.galbelix.hizone.ui.mine.adapter.SuperRecKindAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.config2.AppKeys;

/**
 * Buy boosts (super recommendations; sjapp://boost.buy.pop.html and supperrec.buy.pop.html): loads
 * the boost packs (getBuySuperRec), shows itself and buys the chosen pack through Google Play; the
 * lower button, when the server names one, opens its link.
 */
public class BuySuperRecPopup extends PackGridPopup<SuperRecKindAdapter> {

    public BuySuperRecPopup(Context context) {
        super(context, new SuperRecKindAdapter(new ArrayList<>()));
        // The boost popup shows the server banner only, so the head image stays hidden.
        binding.headImage.setVisibility(View.GONE);
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        // Pays for the selected pack by productId and salePrice as SUPER_REC_TYPE; no follow-up
        // runs after payment, the popup only closes.
        binding.purchaseButton.setOnClickListener(v -> payInApp(adapter.getData(), adapter.getSelectedPosition(),
                BuySuperRecBean.ProductsBean::getProductId, BuySuperRecBean.ProductsBean::getSalePrice, AppKeys.SUPER_REC_TYPE, null));
        // The popup shows itself only once the packs have loaded; a failed load never shows it.
        loadPacks(ServerApi.getInstance().getBuySuperRec(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>()))), this::showPacks);
    }

    public void showPacks(BuySuperRecBean bean) {
        binding.titleText.setText(bean.getTitle());
        binding.contentText.setText(bean.getContent());
        if (!TextUtils.isEmpty(bean.getBannerUrl())) {
            Glide.with(getContext()).load(bean.getBannerUrl()).into(binding.headBanner);
        }
        // Without a second button name the lower button is hidden; its texts and click are still
        // set.
        binding.cancelLayout.setVisibility(TextUtils.isEmpty(bean.getSecondButtonName()) ? View.GONE : View.VISIBLE);
        binding.cancelText.setText(bean.getSecondButtonName());
        binding.cancelSubText.setText(bean.getSecondButtonSubName());
        binding.cancelLayout.setOnClickListener(v -> {
            UrlRouter.openUrl(getContext(), bean.getSecondButtonGotoUrl(), true);
            dismiss();
        });
        // A missing product list gives an empty grid instead of a failure.
        List<BuySuperRecBean.ProductsBean> packs = bean.getProducts() == null ? new ArrayList<>() : bean.getProducts();
        // Preselect the first pack the server marks checked, else the first one; set before
        // setNewData so the first bind draws it.
        adapter.selectedPosition = firstChecked(packs, BuySuperRecBean.ProductsBean::isChecked);
        adapter.setNewData(packs);
        showPopupWindow();
    }
}
