package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galbelix.hizone.databinding.PopupBuySuperrecLayoutBinding;
import com.galbelix.hizone.model.CoinBCBean;
import com.galbelix.hizone.model.ProductCoinBean;
import com.galbelix.hizone.ui.vip.adapter.CoinBCAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import com.galbelix.hizone.library.http.ExceptionUtils;
import app.common.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import com.galbelix.hizone.library.http.ResultResponse;
import razerdp.basepopup.BasePopupWindow;

/**
 * Coin shop: loads the coin packs (getProductCoin) and shows itself with the current balance; the
 * chosen pack is bought through Google Play (PayPopupWindow, "inapp"). A successful purchase closes
 * the popup, so the callers' dismiss listeners reload the balance.
 */
public class BuyCoinByBCPopup extends BasePopupWindow {

    public final PopupBuySuperrecLayoutBinding binding;
    public final CoinBCAdapter adapter = new CoinBCAdapter(new ArrayList<>());

    public BuyCoinByBCPopup(Context context) {
        super(context);
        binding = PopupBuySuperrecLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.headImage.setVisibility(View.GONE);
        binding.cancelLayout.setVisibility(View.GONE);
        binding.kindList.setLayoutManager(new GridLayoutManager(context, 3));
        binding.kindList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.purchaseButton.setOnClickListener(this::buy);
        loadProducts();
    }

    public void loadProducts() {
        LoadingDialog.show(getContext());
        ServerApi.getInstance().getProductCoin(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<ProductCoinBean>>() {
                    @Override
                    public void onNext(ResultResponse<ProductCoinBean> response) {
                        LoadingDialog.dismiss2();
                        if (response.code == 100 && response.data != null) {
                            showProducts(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss2();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showProducts(ProductCoinBean bean) {
        binding.contentText.setText(bean.getLeftCoins());
        List<CoinBCBean> coins = bean.getProductCoins() == null ? new ArrayList<>() : bean.getProductCoins();
        int selected = 0;
        for (int i = 0; i < coins.size(); i++) {
            if (coins.get(i).isChecked()) {
                selected = i;
                break;
            }
        }
        adapter.selectedPosition = selected;
        adapter.setNewData(coins);
        showPopupWindow();
    }

    private void buy(View view) {
        List<CoinBCBean> coins = adapter.getData();
        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= coins.size()) return;
        CoinBCBean coin = coins.get(position);
        List<String> ids = new ArrayList<>();
        for (CoinBCBean c : coins) ids.add(c.getId());
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", coin.getId());
        params.put("payAmount", coin.getRealAmount());
        params.put("productType", "COIN");
        params.put("payProductType", "COIN");
        PayPopupWindow pay = new PayPopupWindow(getContext(), params, position, "inapp", ids);
        pay.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (pay.purchased) dismiss();
            }
        });
    }
}
