/*
 * Offers visit-voucher products in a three-column grid and starts a purchase for the chosen one.
 * Data comes either as a ready VisitPopBean passed to the constructor or from getVisitPop. Both
 * paths go through bindVisitData, which shows the popup, picks the preselected product and fills
 * the banner and buy button. Item taps move the selection and change the button text, and the buy
 * buttons turn the selected product into payment parameters for PayPopupWindow, whose cancel
 * reloads the data. Once bindLifecycleOwner has run, a VISITED pay result from the shared
 * BillingViewModel closes the popup, and dismiss detaches that observer.
 */
package com.galbelix.hizone.ui.vip.popup;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.PopBuyVisitLayoutBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VisitPopBean;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.vip.adapter.VisitPAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.LoadingDialog;
import app.glide.GlideFacade;
import app.util.ToastUtils2;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * 购买探访券弹窗
 */
public class BuyVisitPGPopup extends BasePopupWindow {

  /**
   * Set by onCreateContentView, and every other method reaches views through it, so each
   * constructor must call setContentView(onCreateContentView()) first.
   */
  public PopBuyVisitLayoutBinding binding;
  public Context context;
  public VisitPAdapter adapter;
  /**
   * Ids of the last bound product list in server order, passed whole to PayPopupWindow; stays null
   * until bindVisitData receives a non-empty list.
   */
  public List<String> productIds;
  public BillingViewModel billingViewModel;
  /**
   * Registered on the pay result by bindLifecycleOwner and kept in a field so dismiss can remove
   * the same instance.
   */
  public Observer<HashMap<String, String>> payObserver;
  /**
   * Sent with the popup request and the payment parameters; bindVisitData overwrites it with the
   * value the server returns, so later reloads send the server's value.
   */
  public String from;
  /**
   * Set only by the second constructor; sent with each popup request when non-empty.
   */
  public String couponId;

  /**
   * Binds the given bean as if it were a success response (code 100), so no request is made and
   * the popup shows at once unless the bean has no products. context is stored before
   * setupRecycler because the grid layout manager is built from this.context.
   */
  public BuyVisitPGPopup(Activity context, String from, VisitPopBean bean) {
    super(context);
    setContentView(onCreateContentView());
    this.context = context;
    this.from = from;
    setupRecycler(context);
    bindClickListeners();
    setBackgroundColor(Color.parseColor("#f2000000"));
    bindVisitData(100, "", bean);
  }

  /**
   * Builds the popup empty and fetches its content with from and couponId; it appears only when
   * loadPopData gets a success response with at least one product.
   */
  public BuyVisitPGPopup(Activity context, String from, String couponId) {
    super(context);
    setContentView(onCreateContentView());
    this.context = context;
    this.from = from;
    this.couponId = couponId;
    setupRecycler(context);
    bindClickListeners();
    loadPopData();
    setBackgroundColor(Color.parseColor("#f2000000"));
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  private void onBuyClick(View view) {
    doBuyVisitP();
  }

  private void onPayClick(View view) {
    buyVisitSelected();
  }

  /**
   * Static bridge the request observer in loadPopData uses to hand the server result to
   * bindVisitData.
   */
  public static void onVisitResponse(BuyVisitPGPopup popup, int code, String msg, VisitPopBean data) {
    popup.bindVisitData(code, msg, data);
  }

  /**
   * Reloads the popup content; called when the payment popup is cancelled.
   */
  public static void refreshData(BuyVisitPGPopup popup) {
    popup.loadPopData();
  }

  /**
   * Marks the tapped product as selected, shows its buttonDesc (hidden when empty) and puts its
   * buttonName on the buy button. It reads the item through the adapter field, not the adapter
   * parameter.
   */
  private void onProductSelected(
      BaseQuickAdapter adapter, View view, int position) {
    this.adapter.notifyDataSetChanged();
    this.adapter.setSelectedPosition(position);
    VisitPopBean.ProductsBean item = this.adapter.getItem(position);
    if (item != null) {

      if (TextUtils.isEmpty(item.getButtonDesc())) {
        binding.tvButtonDesc.setVisibility(View.GONE);
      } else {
        binding.tvButtonDesc.setVisibility(View.VISIBLE);
        binding.tvButtonDesc.setText(item.getButtonDesc());
      }
      updateButtonText(item);
    }
  }

  public final void updateButtonText(VisitPopBean.ProductsBean item) {
    binding.tvBuy.setText(item.getButtonName());
  }

  public void onPaymentStatus(String status) {
  }

  /**
   * Any code other than 100 closes the popup and passes code and msg to
   * ExceptionUtils.serviceException. On 100 the popup is shown first, then dismissed again if data
   * is null or has no products. Outside taps and the back key close it when the server marks it
   * closable or MyApplication.isFeatureDisabled() returns true. btnPay is hidden on every
   * successful bind.
   */
  public final void bindVisitData(int code, String msg, VisitPopBean data) {
    if (code == 100) {
      // 弹出弹窗
      if (!isShowing()) {
        showPopupWindow();
      }

      boolean isEmpty = true;
      if (data != null && data.getProducts() != null && !data.getProducts().isEmpty()) {
        isEmpty = false;
      }

      if (isEmpty) {
        // 没有数据就直接关闭
        dismiss();
        return;
      }

      // data is non-null here, because the empty check above returned otherwise.
      from = data.getFrom();

      // 是否允许点击外面关闭
      boolean isClose = data.isClose();
      setOutSideDismiss(isClose || MyApplication.isFeatureDisabled());
      // 是否支持返回键
      setBackPressEnable(isClose || MyApplication.isFeatureDisabled());
      binding.btnPay.setVisibility(View.GONE);
      // The list holds the banner only when the server sent one, so this branch runs only then.
      List<VisitPopBean.BannerBean> banner = new ArrayList<>();
      if (data.getBanner() != null) {
        banner.add(data.getBanner());
      }
      if (banner.size() != 0) {
        binding.ivBanner.setVisibility(View.VISIBLE);
        binding.ivAvatar.setVisibility(View.VISIBLE);
        binding.tvBannerName.setVisibility(View.VISIBLE);
        binding.tvBannerText.setVisibility(View.VISIBLE);
        // The banner image is a fixed local resource; only the avatar, name and text come from the
        // response.
        binding.ivBanner.setImageResource(R.mipmap.icon_male_visited);
        GlideFacade.withContext(this.context)
            .load(data.getAvatarGif())
            .into(binding.ivAvatar);
        binding.tvBannerName.setText(banner.get(0).getName());
        binding.tvBannerText.setText(banner.get(0).getText());
      }

      List<VisitPopBean.ProductsBean> productList = data.getProducts();
      // Selection stays on the first product when none is marked checked.
      int adapterPosition = 0;
      if (productList != null) {
        // Walks the products until the first checked one, which sets the button text and the
        // selection. Every item visited also updates tvButtonDesc, so with no checked item the
        // description shown is the last product's and the button text is left unchanged. Example:
        // [A unchecked with desc "x", B checked with empty desc] hides the description, shows B's
        // button name and selects position 1.
        for (int i = 0; i < productList.size(); i++) {
          VisitPopBean.ProductsBean item = productList.get(i);
          if (item.isChecked()) {
            if (TextUtils.isEmpty(data.getProducts().get(i).getButtonDesc())) {
              binding.tvButtonDesc.setVisibility(View.GONE);
            } else {
              binding.tvButtonDesc.setVisibility(View.VISIBLE);
              binding.tvButtonDesc.setText(data.getProducts().get(i).getButtonDesc());
            }
            updateButtonText(item);
            adapterPosition = i;
            break;
          } else if (TextUtils.isEmpty(data.getProducts().get(i).getButtonDesc())) {
            binding.tvButtonDesc.setVisibility(View.GONE);
          } else {
            binding.tvButtonDesc.setVisibility(View.VISIBLE);
            binding.tvButtonDesc.setText(data.getProducts().get(i).getButtonDesc());
          }
        }

        // Ids are collected from every product, checked or not, in list order.
        productIds = new ArrayList<>();
        for (VisitPopBean.ProductsBean p : productList) {
          productIds.add(p.getProductId());
        }
      }

      // The index is the checked product's position found by the loop, or 0; setNewData then
      // supplies the items.
      adapter.setSelectedPosition(adapterPosition);
      adapter.setNewData(productList);
    } else {
      if (isShowing()) {
        dismiss();
      }
      ExceptionUtils.serviceException(code, msg, false);
    }
  }

  /**
   * Observes the pay result on the application's shared BillingViewModel, scoped to the given
   * owner; a result whose productType equals VISITED dismisses this popup. The cast means the
   * application object must be MyApplication.
   */
  @Override
  public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
    billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
    payObserver = new Observer<HashMap<String, String>>() {
      @Override
      public void onChanged(HashMap<String, String> payPrams) {
        Log.e("pay-message-observe", "  payPrams=" + payPrams + "  position==buyVisitedPop");
        String payType = payPrams.get("productType");
        if (TextUtils.equals(payType, "VISITED")) {
          BuyVisitPGPopup.this.dismiss();
        }
      }
    };
    billingViewModel.getPayResult()
        .observe(lifecycleOwner, payObserver);
    return super.bindLifecycleOwner(lifecycleOwner);
  }

  /**
   * After the base dismiss, detaches payObserver; the null checks cover popups for which
   * bindLifecycleOwner was never called.
   */
  @Override
  public void dismiss(boolean allowAnimate) {
    super.dismiss(allowAnimate);
    if (billingViewModel != null && billingViewModel.getPayResult() != null && payObserver != null) {
      billingViewModel.getPayResult()
          .removeObserver(payObserver);
    }
  }

  @Override
  public boolean onBackPressed() {
    return super.onBackPressed();
  }

  /**
   * Binds PopBuyVisitLayoutBinding to the cl_root child rather than to the inflated root, while
   * the inflated view is what the popup displays.
   */
  public View onCreateContentView() {
    View view = createPopupById(R.layout.pop_buy_visit_layout);
    binding = PopBuyVisitLayoutBinding.bind(view.findViewById(R.id.cl_root));
    return view;
  }

  /**
   * Posts the stored login account and session ids plus from and couponId as a form body, leaving
   * out any that are empty. The request runs on the io scheduler and its result is handled on the
   * main thread. A response of any code reaches bindVisitData through onVisitResponse.
   */
  public final void loadPopData() {
    HashMap<String, String> bodyMap = new HashMap<>();
    String accountId = SPUtils.getInstance()
        .getString("key_login_accountId");
    String sessionId = SPUtils.getInstance()
        .getString("key_login_sessionId");
    if (!StringUtils.isEmpty(accountId)) {
      bodyMap.put("accountId", accountId);
    }
    if (!StringUtils.isEmpty(sessionId)) {
      bodyMap.put("sessionId", sessionId);
    }
    if (!TextUtils.isEmpty(from)) {
      bodyMap.put("from", from);
    }
    if (!TextUtils.isEmpty(couponId)) {
      bodyMap.put("couponId", couponId);
    }
    RequestBody params = ServerApi.toFormBody(bodyMap);
    // The loading dialog is closed in onNext and in onError; onError also dismisses the popup.
    LoadingDialog.show(context);
    ServerApi.getInstance()
        .getVisitPop(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<VisitPopBean>>() {
          @Override
          public void onNext(ResultResponse<VisitPopBean> response) {
            LoadingDialog.dismiss();
            onVisitResponse(BuyVisitPGPopup.this, response.code, response.msg, response.data);
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            ExceptionUtils.handleException(e);
            // A failed request closes the popup as well.
            BuyVisitPGPopup.this.dismiss();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * Starts the adapter with no items in a three-column grid and routes item taps to
   * onProductSelected; the layout manager uses this.context, not the parameter.
   */
  public final void setupRecycler(Context context) {
    adapter = new VisitPAdapter(null);
    GridLayoutManager manager = new GridLayoutManager(this.context, 3);
    binding.rvProducts.setLayoutManager(manager);
    binding.rvProducts.setAdapter(adapter);
    adapter.setOnItemClickListener(
        (adapter1, view, position) -> onProductSelected(adapter1, view, position));
  }

  /**
   * Close icon dismisses, tvBuy runs doBuyVisitP and btnPay runs buyVisitSelected.
   */
  public final void bindClickListeners() {
    binding.ivClose.setOnClickListener(view -> onCloseClick(view));
    binding.tvBuy.setOnClickListener(view -> onBuyClick(view));
    binding.btnPay.setOnClickListener(view -> onPayClick(view));
  }

  /**
   * 购买探访券
   */
  public final void doBuyVisitP() {
    // Uses the adapter's selected index; when getItem returns null for it, nothing happens.
    int position = adapter.getSelectedPosition();
    VisitPopBean.ProductsBean productsBean = adapter.getItem(
        position);
    if (productsBean != null) {
      String productId = productsBean.getProductId();
      String amount = productsBean.getAmount();
      // productId and payAmount come from the product, and productType and payProductType are both
      // VISITED, the productType value that the observer in bindLifecycleOwner reacts to.
      HashMap<String, String> payParams = new HashMap<>();
      payParams.put("productId", productId);
      payParams.put("productType", "VISITED");
      payParams.put("payAmount", amount);
      payParams.put("payProductType", "VISITED");
      if (!TextUtils.isEmpty(from)) {
        payParams.put("from", from);
      }
      // An empty productIds shows the select-a-product toast instead of opening payment.
      if (!productIds.isEmpty()) {
        PayPopupWindow payPopupWindow = new PayPopupWindow((Activity) context, payParams, position,
            "subs", productIds);
        // Cancelling payment calls refreshData, which requests the popup data again and rebinds
        // the list and selection.
        payPopupWindow.cancelListener = new PayPopupWindow.OnPayCancelListener() {
          @Override
          public void onCancel() {
            //刷新数据
            refreshData(BuyVisitPGPopup.this);
          }
        };
      } else {
        ToastUtils2.showToast(getContext(),
            context.getString(R.string.please_select_a_product));
      }
    }
  }

  /**
   * Same flow and parameters as doBuyVisitP, reached from btnPay, which bindVisitData hides on
   * each successful bind.
   */
  public final void buyVisitSelected() {
    int position = adapter.getSelectedPosition();
    VisitPopBean.ProductsBean item = adapter.getItem(position);
    if (item != null) {
      String productId = item.getProductId();
      String amount = item.getAmount();
      HashMap<String, String> payParams = new HashMap<>();
      payParams.put("productId", productId);
      payParams.put("productType", "VISITED");
      payParams.put("payAmount", amount);
      payParams.put("payProductType", "VISITED");
      if (!TextUtils.isEmpty(from)) {
        payParams.put("from", from);
      }
      if (!productIds.isEmpty()) {
        PayPopupWindow payPopupWindow = new PayPopupWindow((Activity) context, payParams, position,
            "subs", productIds);
        payPopupWindow.cancelListener = new PayPopupWindow.OnPayCancelListener() {
          @Override
          public void onCancel() {
            //刷新数据
            refreshData(BuyVisitPGPopup.this);
          }
        };
      } else {
        ToastUtils2.showToast(getContext(),
            context.getString(R.string.please_select_a_product));
      }
    }
  }
}
