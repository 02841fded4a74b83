/*
 * Asks the server, through requestWechatVMsg, to send a WeChat request to the chat partner.
 * onClick builds a form from the stored login accountId and sessionId plus the target account, and
 * shows a loading dialog. It runs the request on the IO scheduler and handles the reply on the
 * main thread. Code 100 ends silently, code 223 opens a VIP purchase popup, and every other code
 * is passed to ExceptionUtils.
 */
package com.galbelix.hizone.nimkit.actions;

import app.common.LoadingDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class WxRequestAction extends BaseAction {
    private String toAccountId;
    private NimMessageFragment nimMessageFragment;

    public WxRequestAction(String toAccountId, NimMessageFragment nimMessageFragment) {
        // The icon resource is 0, so this action supplies only a label string.
        super(0, R.string.input_panel_wx_request);
        this.toAccountId = toAccountId;
        this.nimMessageFragment = nimMessageFragment;
    }

    @Override
    public void onClick() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Empty stored credentials are omitted from the form rather than sent as empty values.
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        params.put("toAccountId", toAccountId);
        // The dialog opens before the request is built and is dismissed first thing in both onNext
        // and onError.
        LoadingDialog.show(getActivity());
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().requestWechatVMsg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        // A code of 100 needs no handling here, and the Boolean payload is never
                        // read.
                        if (response.code != 100) {
                            if (response.code == 223) {
                                // Code 223 builds the VIP purchase popup with fixed "VMESSAGE" and
                                // "VIP_CHAT_PAGE_WECHAT" keys instead of reporting an error.
                                new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_WECHAT", false);
                            } else {
                                // All other non-100 codes go to the three-argument
                                // serviceException with true.
                                ExceptionUtils.serviceException(response.code, response.msg, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // Transport or parsing errors use the one-argument handleException, unlike
                        // the service-error path above.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
