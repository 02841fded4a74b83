/*
 * Sends a vibrate ("shock") to another account in two server round trips. onClick first asks
 * getCheckMsgRes whether the message may go out, and only a response code of 100 leads to
 * sendShock, which posts the actual sendVibrate request. Both requests build a form body from the
 * stored login accountId and sessionId plus the target account. Each runs on the IO scheduler and
 * delivers its result on the main thread. Any other check code is turned into a toast, one of
 * several popups, or a call to ExceptionUtils.
 */
package com.galbelix.hizone.nimkit.actions;

import io.reactivex.annotations.NonNull;

import app.common.LoadingDialog;
import app.util.ToastUtils2;

import api2.ServerApi;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CheckMsgResBean;
import com.galbelix.hizone.ui.vip.popup.BuyChatTimesPopup;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.ConsumeCoinByPGPopup;
import com.galbelix.hizone.widget.popup.ImageAuditFailPop;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * 震动消息
 */
public class ShockAction extends BaseAction {
    /**
     * Target account, fixed by the constructor and sent as "toAccountId" in both the check request
     * and the vibrate request.
     */
    private String toAccountId;

    public ShockAction(String toAccountId) {
        super(R.drawable.message_plus_shock_selector, R.string.input_panel_shock);
        this.toAccountId = toAccountId;
    }

    /**
     * Second step of the flow, reached from onClick's code-100 branch. It shows no loading dialog
     * and produces UI only when the server reports a failure.
     */
    public final void sendShock() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Empty stored login values are left out of the form instead of being sent as empty
        // fields.
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", toAccountId);
        RequestBody body = ServerApi.toFormBody(params);
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // callbacks below may touch UI.
        ServerApi.getInstance().sendVibrate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        // Success needs both code 100 and non-null data; anything else goes to
                        // serviceException, and success itself shows nothing.
                        if (response.code != 100 || response.data == null) {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick() {
        // String.valueOf turns a null target id into the text "null" here, whereas sendShock puts
        // the field as it is.
        HashMap<String, String> params = new HashMap<>();
        params.put("toAccountId", String.valueOf(toAccountId));
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        // The dialog is shown before the request, and every onNext and onError path dismisses it
        // first, so a response of any code closes it.
        LoadingDialog.show(getActivity());
        ServerApi.getInstance().getCheckMsgRes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultResponse<CheckMsgResBean>>() {
                    @Override
                    public void onNext(@NonNull ResultResponse<CheckMsgResBean> response) {
                        LoadingDialog.dismiss();
                        int code = response.code;
                        String msg = response.msg;
                        // Only code 100 counts as permission to send, and it triggers the second
                        // request rather than sending the vibrate directly.
                        if (code == 100) {
                            sendShock();
                        } else if (code < 0) {
                            ToastUtils2.showToast(getActivity(), msg);
                        } else if (code == 105) {
                            ImageAuditFailPop imageAuditFailPop = new ImageAuditFailPop(getActivity(), true);
                            imageAuditFailPop.setData(msg, true);
                            imageAuditFailPop.showPopupWindow();
                        } else if (code == 114 || code == 115) {
                            // Code 114 selects entry 1 of the CoinUseType array and code 115
                            // selects entry 2. That entry becomes the name key for the
                            // coin-consumption popup.
                            String[] arrays = getActivity().getResources().getStringArray(R.array.CoinUseType);
                            String nameKey = code == 114 ? arrays[1] : arrays[2];
                            ConsumeCoinByPGPopup consumeCoinByPGPopup = new ConsumeCoinByPGPopup(getActivity(), nameKey);
                            consumeCoinByPGPopup.showPopupWindow();
                        } else if (code == 214 || code == 215) {
                            // Same index choice as the 114/115 branch (214 gives entry 1, 215
                            // gives entry 2), plus the fixed entry 18 of VipForm for the VIP
                            // popup.
                            String[] arrays = getActivity().getResources().getStringArray(R.array.CoinUseType);
                            String nameKey = code == 214 ? arrays[1] : arrays[2];
                            String[] vipArrays = getActivity().getResources().getStringArray(R.array.VipForm);
                            BuyVipPopupWindow buyVipPopupWindow = new BuyVipPopupWindow(getActivity(), nameKey, vipArrays[18], false);
                        } else if(code == 211) {
                            BuyChatTimesPopup buyChatTimesPopup = new BuyChatTimesPopup(getActivity());
                        }else{
                            // For the remaining codes, 103 also shows its message as a toast.
                            // Every code that reaches this branch, 103 included, then goes to
                            // serviceException with the extra true flag.
                            if (code == 101 || code == 401 || code == 102 || code == 103) {
                                if (code == 103) {
                                    ToastUtils2.showToast(getActivity(), msg);
                                }
                            }
                            ExceptionUtils.serviceException(code, msg, true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LoadingDialog.dismiss();
                        // Network or parsing failures go to the two-argument handleException with
                        // true; sendShock's error path uses the one-argument form.
                        ExceptionUtils.handleException(e, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
