package com.galbelix.hizone.ui.vip.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mvvm.billing.BillingDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Pays for params' productId through Google Play: shows a waiting layer, loads the details of the
 * offered products (items) and opens the billing panel. The purchase result reaches the screens
 * through the billing LiveData; a failed or abandoned flow closes this popup and calls
 * cancelListener.
 */
public class PayPopupWindow extends BasePopupWindow {

    public interface OnPayCancelListener {
        void onCancel();
    }

    public OnPayCancelListener cancelListener;
    public final Activity activity;
    public final HashMap<String, String> params;
    public final String skuType;
    public final String productId;
    public final List<String> items;
    public final BillingDataSource billing;
    public boolean launched;
    public boolean finished;

    public final Observer<Boolean> readyObserver = ready -> onSkuDetailsReady(Boolean.TRUE.equals(ready));
    public final Observer<Boolean> flowObserver = inProcess -> {
        if (Boolean.TRUE.equals(inProcess)) {
            launched = true;
        } else if (launched) {
            finish(!Boolean.TRUE.equals(billingPurchased()));
        }
    };
    public final Observer<Boolean> purchaseObserver = success -> {
        if (launched && Boolean.TRUE.equals(success)) finish(false);
    };

    public PayPopupWindow(Activity activity, HashMap<String, String> params, int index, String skuType, List<String> items) {
        super(activity);
        this.activity = activity;
        this.params = params;
        this.skuType = skuType;
        String id = params.get("productId");
        if (id == null && items != null && index >= 0 && index < items.size()) {
            id = items.get(index);
        }
        productId = id;
        List<String> ids = items == null || items.isEmpty() ? new ArrayList<>() : new ArrayList<>(items);
        if (productId != null && !ids.contains(productId)) ids.add(productId);
        this.items = ids;
        billing = BillingDataSource.getInstance(activity.getApplication());
        setContentView(R.layout.popup_pay_vip_layout);
        ProgressBar progress = new ProgressBar(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((ViewGroup) getContentView()).addView(progress, lp);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(true);
        showPopupWindow();
        if (productId == null) {
            getContentView().post(() -> finish(true));
            return;
        }
        billing.getSkuDetailsReady().observeForever(readyObserver);
        billing.billingFlowInProcess.observeForever(flowObserver);
        billing.getPurchaseResult().observeForever(purchaseObserver);
        billing.initializeSkus(this.items, skuType, productId);
    }

    public PayPopupWindow(Activity activity, HashMap<String, String> params, String skuType, List<String> items) {
        this(activity, params, -1, skuType, items);
    }

    public PayPopupWindow(Activity activity, HashMap<String, String> params, int index, String skuType) {
        this(activity, params, index, skuType, productIdOf(params));
    }

    private static List<String> productIdOf(HashMap<String, String> params) {
        String id = params.get("productId");
        return id == null ? new ArrayList<>() : Collections.singletonList(id);
    }

    private Boolean billingPurchased() {
        return billing.getPurchaseResult().getValue();
    }

    public void onSkuDetailsReady(boolean ready) {
        if (finished || launched) return;
        if (!ready) {
            finish(true);
            return;
        }
        launched = true;
        billing.launchBillingFlow(activity, productId, skuType, params, params.get("from"));
    }

    public void finish(boolean cancelled) {
        if (finished) return;
        finished = true;
        if (isShowing()) dismiss();
        if (cancelled && cancelListener != null) cancelListener.onCancel();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        billing.getSkuDetailsReady().removeObserver(readyObserver);
        billing.billingFlowInProcess.removeObserver(flowObserver);
        billing.getPurchaseResult().removeObserver(purchaseObserver);
        if (!finished) {
            finished = true;
            if (cancelListener != null) cancelListener.onCancel();
        }
    }
}
