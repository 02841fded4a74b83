package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.databinding.PopupBuySuperrecLayoutBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AccostChatBean;
import com.galbelix.hizone.ui.vip.adapter.ChatTimesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.common.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;

/**
 * Buy more chat times: loads the packs (getAccostChat), shows itself, buys the chosen pack through
 * Google Play and tells onPurchaseListener once it is paid. The lower button offers VIP instead.
 */
public class BuyChatTimesPopup extends BasePopupWindow {

    public interface OnPurchaseListener {
        void onPurchased();
    }

    public OnPurchaseListener onPurchaseListener;
    public final Activity activity;
    public final PopupBuySuperrecLayoutBinding binding;
    public final ChatTimesAdapter adapter = new ChatTimesAdapter(new ArrayList<>());

    public BuyChatTimesPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = PopupBuySuperrecLayoutBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.kindList.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.kindList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.purchaseButton.setOnClickListener(this::buy);
        binding.cancelLayout.setOnClickListener(this::openVip);
        loadProducts();
    }

    public void loadProducts() {
        LoadingDialog.show(activity);
        ServerApi.getInstance().getAccostChat(ServerApi.toFormBody(UrlRouter.loginParams(new HashMap<>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<AccostChatBean>>() {
                    @Override
                    public void onNext(ResultResponse<AccostChatBean> response) {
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

    public void showProducts(AccostChatBean bean) {
        binding.titleText.setText(bean.getBannerTitle());
        binding.contentText.setText(bean.getBannerText());
        if (!TextUtils.isEmpty(bean.getBannerUrl())) {
            Glide.with(activity).load(bean.getBannerUrl()).into(binding.headBanner);
        }
        if (!TextUtils.isEmpty(bean.getOtherAvatarGif())) {
            Glide.with(activity).load(bean.getOtherAvatarGif()).into(binding.headImage);
        } else {
            binding.headImage.setVisibility(View.GONE);
        }
        boolean vip = !TextUtils.isEmpty(bean.getVipBtnName());
        binding.cancelLayout.setVisibility(vip ? View.VISIBLE : View.GONE);
        binding.cancelText.setText(bean.getVipBtnName());
        binding.cancelSubText.setText(bean.getVipBtnSubName());
        List<AccostChatBean.ProductsBean> products = bean.getProducts() == null ? new ArrayList<>() : bean.getProducts();
        int selected = 0;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).isChecked()) {
                selected = i;
                break;
            }
        }
        adapter.selectedPosition = selected;
        adapter.setNewData(products);
        showPopupWindow();
    }

    private void buy(View view) {
        List<AccostChatBean.ProductsBean> products = adapter.getData();
        int position = adapter.getSelectedPosition();
        if (position < 0 || position >= products.size()) return;
        AccostChatBean.ProductsBean product = products.get(position);
        List<String> ids = new ArrayList<>();
        for (AccostChatBean.ProductsBean p : products) ids.add(p.getProductId());
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", product.getProductId());
        params.put("payAmount", product.getSalePrice());
        params.put("productType", "ACCOSTCHAT");
        params.put("payProductType", "ACCOSTCHAT");
        PayPopupWindow pay = new PayPopupWindow(activity, params, position, "inapp", ids);
        pay.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!pay.purchased) return;
                dismiss();
                if (onPurchaseListener != null) onPurchaseListener.onPurchased();
            }
        });
    }

    private void openVip(View view) {
        String type = activity.getResources().getStringArray(R.array.CoinUseType)[1];
        String from = activity.getResources().getStringArray(R.array.VipForm)[18];
        new BuyVipPopupWindow(activity, type, from, false);
        dismiss();
    }
}
