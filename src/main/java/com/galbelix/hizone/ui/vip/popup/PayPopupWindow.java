package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AddOrderBean;
import com.galbelix.hizone.model.PayMethodBean;
import com.galbelix.hizone.ui.mvvm.billing.BillingDataSource;
import com.galbelix.hizone.ui.web.WebViewH5Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import app.util.ToastUtils2;
import contract.AddOrderContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import presenter.AddOrderPresenter;
import razerdp.basepopup.BasePopupWindow;

/**
 * Pays for params' productId: lists the server's pay methods (getPayMethods); Google Play (also
 * when no other method is offered) loads the details of the offered products (items) and opens
 * the billing panel, another method creates an order and opens its pay page. The purchase result
 * reaches the screens through the billing LiveData; a failed or abandoned flow closes this popup
 * and calls cancelListener.
 */
public class PayPopupWindow extends BasePopupWindow implements AddOrderContract.AddOrderView {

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
    /**
     * Set once the billing panel is launched; until then the flow and purchase observers ignore
     * their values.
     */
    public boolean launched;
    /**
     * Guards finish and onDismiss so the outcome is settled and cancelListener runs at most once.
     */
    public boolean finished;
    /** true once Google Play reported the purchase (set before the popup closes). */
    public boolean purchased;
    public ProgressBar progress;
    public LinearLayout methodList;
    public AddOrderPresenter orderPresenter;

    public final Observer<Boolean> readyObserver = ready -> onSkuDetailsReady(Boolean.TRUE.equals(ready));
    public final Observer<Boolean> flowObserver = inProcess -> {
        // After launch, the end of the flow decides the outcome: purchased when the billing result
        // says so, else cancelled.
        if (launched && !Boolean.TRUE.equals(inProcess)) {
            finish(!Boolean.TRUE.equals(billingPurchased()));
        }
    };
    public final Observer<Boolean> purchaseObserver = success -> {
        // A reported success ends the payment as purchased even before the flow flag drops; the
        // later call is ignored by finish.
        if (launched && Boolean.TRUE.equals(success)) finish(false);
    };

    public PayPopupWindow(Activity activity, HashMap<String, String> params, int index, String skuType, List<String> items) {
        super(activity);
        this.activity = activity;
        this.params = params;
        this.skuType = skuType;
        // An explicit productId wins over items[index].
        String id = params.get("productId");
        if (id == null && items != null && index >= 0 && index < items.size()) {
            id = items.get(index);
        }
        productId = id;
        // items is copied and the chosen id added when missing, so its details are always
        // requested: [a, b] with c gives [a, b, c].
        List<String> ids = items == null || items.isEmpty() ? new ArrayList<>() : new ArrayList<>(items);
        if (productId != null && !ids.contains(productId)) ids.add(productId);
        this.items = ids;
        billing = BillingDataSource.getInstance(activity.getApplication());
        setContentView(R.layout.popup_pay_vip_layout);
        progress = new ProgressBar(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        ((ViewGroup) getContentView()).addView(progress, lp);
        methodList = new LinearLayout(activity);
        methodList.setOrientation(LinearLayout.VERTICAL);
        methodList.setBackgroundColor(0xFFFFFFFF);
        RelativeLayout.LayoutParams listLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ((ViewGroup) getContentView()).addView(methodList, listLp);
        setPopupGravity(Gravity.CENTER);
        // Only back or the payment flow closes it; a tap outside does not.
        setOutSideDismiss(false);
        setBackPressEnable(true);
        showPopupWindow();
        // With no product there is nothing to pay; finish is posted so it runs after the popup has
        // shown, and reports a cancel.
        if (productId == null) {
            getContentView().post(() -> finish(true));
            return;
        }
        loadPayMethods();
    }

    public void loadPayMethods() {
        HashMap<String, String> body = UrlRouter.loginParams(new HashMap<>());
        // Login fields come first, so a caller param with the same key replaces them.
        body.putAll(params);
        ServerApi.getInstance().getPayMethods(ServerApi.toFormBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<List<PayMethodBean>>>() {
                    @Override
                    public void onNext(ResultResponse<List<PayMethodBean>> response) {
                        // Any answer other than 100, and any error, falls back to Google Play.
                        showPayMethods(response.code == 100 ? response.data : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPayMethods(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static boolean isGooglePlay(PayMethodBean method) {
        // A method with no type counts as Google Play.
        return TextUtils.isEmpty(method.getType()) || "GOOGLE".equalsIgnoreCase(method.getType());
    }

    /** Google Play right away unless the server offers another method; else one row per method. */
    public void showPayMethods(List<PayMethodBean> methods) {
        // The answer may come after the popup has already closed.
        if (finished) return;
        boolean others = false;
        if (methods != null) {
            // Example: [GOOGLE, no type] gives no other method, so Google Play starts without
            // showing a list.
            for (PayMethodBean m : methods) others |= !isGooglePlay(m);
        }
        if (!others) {
            startGooglePay();
            return;
        }
        progress.setVisibility(android.view.View.GONE);
        float density = activity.getResources().getDisplayMetrics().density;
        for (PayMethodBean method : methods) {
            TextView row = new TextView(activity);
            row.setText(method.getName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER);
            // 16 dp of padding; on a density 2.0 screen that is 32 px.
            row.setPadding(0, (int) (16 * density), 0, (int) (16 * density));
            row.setOnClickListener(v -> onPayMethodClick(method));
            methodList.addView(row);
        }
    }

    private void onPayMethodClick(PayMethodBean method) {
        if (isGooglePlay(method)) {
            methodList.setVisibility(android.view.View.GONE);
            progress.setVisibility(android.view.View.VISIBLE);
            startGooglePay();
            return;
        }
        // One presenter per popup, released in onDismiss.
        if (orderPresenter == null) orderPresenter = new AddOrderPresenter(this);
        HashMap<String, String> order = new HashMap<>(params);
        order.put("payType", method.getType());
        orderPresenter.addOrder(order, method.getId());
    }

    public void startGooglePay() {
        // observeForever has no lifecycle owner, so onDismiss must remove all three observers.
        billing.getSkuDetailsReady().observeForever(readyObserver);
        billing.billingFlowInProcess.observeForever(flowObserver);
        billing.getPurchaseResult().observeForever(purchaseObserver);
        billing.initializeSkus(this.items, skuType, productId);
        // Product details that never arrive (an empty answer posts nothing) end the payment.
        getContentView().postDelayed(() -> {
            if (!launched) finish(true);
        }, 10000);
    }

    @Override
    public void onOrderAdded(AddOrderBean order, String labelId) {
        if (order == null) return;
        WebViewH5Activity.startWithOrder(activity, order.getExtend(), order.getPayOrderId());
        // Marked finished before dismiss so onDismiss reports no cancel once the pay page has
        // opened.
        finished = true;
        dismiss();
    }

    @Override
    public void showAddOrderMessage(String message) {
        ToastUtils2.showToast(activity, message);
    }

    @Override
    public void onAddOrderFailed() {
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
        // Details can be reported more than once; only the first ready value launches a flow.
        if (finished || launched) return;
        if (!ready) {
            finish(true);
            return;
        }
        // Set before the launch so the observers react to whatever the flow reports.
        launched = true;
        billing.launchBillingFlow(activity, productId, skuType, params, params.get("from"));
        // A billing panel that did not open (the launch answered an error) ends the payment too.
        getContentView().postDelayed(() -> {
            if (!Boolean.TRUE.equals(billing.billingFlowInProcess.getValue())) finish(true);
        }, 1500);
    }

    public void finish(boolean cancelled) {
        // Callers read purchased from their dismiss listeners, so it is set here before dismiss
        // runs.
        if (finished) return;
        finished = true;
        purchased = !cancelled;
        // finish may run after the popup has already been closed.
        if (isShowing()) dismiss();
        if (cancelled && cancelListener != null) cancelListener.onCancel();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        billing.getSkuDetailsReady().removeObserver(readyObserver);
        billing.billingFlowInProcess.removeObserver(flowObserver);
        billing.getPurchaseResult().removeObserver(purchaseObserver);
        if (orderPresenter != null) orderPresenter.onDestroy();
        // A dismiss that did not come through finish, such as the back key, counts as a cancel.
        if (!finished) {
            finished = true;
            if (cancelListener != null) cancelListener.onCancel();
        }
    }
}
