package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.content.Context;
import android.view.View;

import com.galbelix.hizone.model.CoinBCBean;
import com.galbelix.hizone.model.ProductCoinBean;
import com.galbelix.hizone.ui.vip.adapter.CoinBCAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

/**
 * Coin shop: loads the coin packs (getProductCoin) and shows itself with the current balance; the
 * chosen pack is bought through Google Play (PayPopupWindow, "inapp"). A successful purchase closes
 * the popup, so the callers' dismiss listeners reload the balance.
 */
public class BuyCoinByBCPopup extends PackGridPopup<CoinBCAdapter> {

    public BuyCoinByBCPopup(Context context) {
        super(context, new CoinBCAdapter(new ArrayList<>()));
        // This shop has no head image or lower button.
        binding.headImage.setVisibility(View.GONE);
        binding.cancelLayout.setVisibility(View.GONE);
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        binding.purchaseButton.setOnClickListener(this::buy);
        loadProducts();
    }

    public void loadProducts() {
        loadPacks(ServerApi.getInstance().getProductCoin(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>()))), this::showProducts);
    }

    public void showProducts(ProductCoinBean bean) {
        // The content line shows the current coin balance.
        binding.contentText.setText(bean.getLeftCoins());
        List<CoinBCBean> coins = bean.getProductCoins() == null ? new ArrayList<>() : bean.getProductCoins();
        // The selection is set before setNewData, so the first bind highlights the checked pack.
        adapter.selectedPosition = firstChecked(coins, CoinBCBean::isChecked);
        adapter.setNewData(coins);
        showPopupWindow();
    }

    private void buy(View view) {
        // No success callback is passed. Callers learn of a purchase only through the popup
        // closing.
        payInApp(adapter.getData(), adapter.getSelectedPosition(), CoinBCBean::getId, CoinBCBean::getRealAmount, "COIN", null);
    }
}
