/*
 * Lists the coin-spending options that getCoinPop returns for one consume type, and spends coins
 * on the selected option through consumeCoin when the purchase button is pressed. The constructor
 * wires the grid and calls loadOptions at once, so the popup fills itself. showOptions keeps the
 * response in popBean, and consume later reads the consume type from it. The selection lives only
 * in the adapter's selected position: it starts from the options' checked flags and then follows
 * item taps.
 */
package com.galbelix.hizone.ui.vip.popup;

import asset.UrlRouter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.model.CoinPGBean;
import com.galbelix.hizone.model.CoinPopBean;
import com.galbelix.hizone.ui.vip.adapter.CoinPGAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import com.galbelix.hizone.library.http.ExceptionUtils;
import app.common.LoadingDialog;
import app.util.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;
import com.galbelix.hizone.library.http.ResultResponse;

/**
 * Spend coins on a chat use (type: a CoinUseType entry): lists the coin options of getCoinPop and
 * consumes the chosen one; with too few coins (112) the coin shop opens.
 */
public class ConsumeCoinByPGPopup extends PackGridPopup<CoinPGAdapter> {

    public final Activity activity;
    public final String type;
    /**
     * Null until a load succeeds; while it is null, consume sends the constructor's type.
     */
    public CoinPopBean popBean;

    public ConsumeCoinByPGPopup(Activity activity, String type) {
        super(activity, new CoinPGAdapter(new ArrayList<>()));
        this.activity = activity;
        this.type = type;
        // The shared pack layout's head image and cancel row are not used here; only headBanner is
        // filled, in showOptions.
        binding.headImage.setVisibility(View.GONE);
        binding.cancelLayout.setVisibility(View.GONE);
        // A tap only moves the selection; nothing is spent until the purchase button is pressed.
        adapter.setOnItemClickListener((a, v, position) -> adapter.setSelectedPosition(position));
        binding.purchaseButton.setOnClickListener(this::consume);
        loadOptions();
    }

    public void loadOptions() {
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        params.put("type", type);
        ServerApi.getInstance().getCoinPop(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<CoinPopBean>>() {
                    @Override
                    public void onNext(ResultResponse<CoinPopBean> response) {
                        // Both code 100 and non-null data are needed, so code 100 with no data
                        // also reports an error and closes the popup.
                        if (response.code == 100 && response.data != null) {
                            showOptions(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showOptions(CoinPopBean bean) {
        popBean = bean;
        if (!TextUtils.isEmpty(bean.getBanner())) {
            Glide.with(activity).load(bean.getBanner()).into(binding.headBanner);
        }
        List<CoinPGBean> options = bean.getConsumeCoinDtos() == null ? new ArrayList<>() : bean.getConsumeCoinDtos();
        // An option counts as preselected when its checked value is "true" or "1". Example:
        // checked values "0", "1", "0" select position 1, and no marked option selects 0. The
        // position is set before setNewData, so the first bind already shows it.
        adapter.selectedPosition = firstChecked(options, o -> "true".equals(o.getChecked()) || "1".equals(o.getChecked()));
        adapter.setNewData(options);
    }

    private void consume(View view) {
        List<CoinPGBean> options = adapter.getData();
        int position = adapter.getSelectedPosition();
        // On an empty list firstChecked still left position 0, and this guard stops options.get
        // from throwing on it.
        if (position < 0 || position >= options.size()) return;
        CoinPGBean option = options.get(position);
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        params.put("productId", option.getId());
        params.put("coinAmount", option.getCoinAmount());
        // A non-empty consume type from the loaded response takes priority over the constructor's
        // type.
        params.put("consumeType", popBean != null && !TextUtils.isEmpty(popBean.getConsumeType()) ? popBean.getConsumeType() : type);
        LoadingDialog.show(activity);
        ServerApi.getInstance().consumeCoin(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        // Only code 100 closes the popup. Code 112 leaves it open and creates
                        // BuyCoinByBCPopup; any other code only reports the error.
                        if (response.code == 100) {
                            dismiss();
                        } else if (response.code == 112) {
                            ToastUtils2.showToast(activity, response.msg);
                            new BuyCoinByBCPopup(activity);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
