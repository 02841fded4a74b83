/*
 * Chat-panel action that asks the server to reveal the chat partner's WeChat id through a chain of
 * calls. A click calls checkWechat, and its response code picks the next step: a confirm popup
 * that leads to confirmUseWechat, a direct useWechat call, a zero-price offer through
 * checkZeroWechatPop, or VIP and real-name verification popups. Each request sends the stored
 * login accountId and sessionId, plus the target account where needed, as a form body. Each runs
 * on the IO scheduler and is handled on the main thread. A successful unlock shows a copy popup
 * for type 1 results and hides the count view passed in at construction.
 */
package com.galbelix.hizone.nimkit.actions;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CheckWechatBean;
import com.galbelix.hizone.model.UseCheckWechatBean;
import com.galbelix.hizone.model.VxProductPopInfoBean;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.popup.CheckWeChatPop;
import com.galbelix.hizone.widget.popup.CheckWeChatZeroPop;
import com.galbelix.hizone.widget.popup.CopyWechatPopup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.DefaultObserver;

import app.util.ToastUtils2;

import api2.ServerApi;

import app.common.LoadingDialog;

import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 查看微信
 */
public class CheckWxAction extends BaseAction {

    /**
     * Account whose WeChat id is requested. It is sent as toAccountId by checkWechat and handed to
     * the popups and follow-up calls.
     */
    private String toAccountId;

    private NimMessageFragment nimMessageFragment;
    /**
     * Hidden, with its animation cleared, after every successful unlock in useWechat or
     * confirmUseWechat.
     */
    private View tvWeChatCount;

    public CheckWxAction(String toAccountId, NimMessageFragment nimMessageFragment, View tvWeChatCount) {
        super(0, R.string.input_panel_check_wx);
        this.toAccountId = toAccountId;
        this.nimMessageFragment = nimMessageFragment;
        this.tvWeChatCount = tvWeChatCount;
    }

    private Animation animation;

    @Override
    public void onClick() {

        checkWechat();

    }

    /**
     * Builds the form from the stored login values and leaves out accountId or sessionId when the
     * stored string is empty. For example, an empty sessionId gives a body with only accountId and
     * toAccountId. toAccountId is always put. The server's code then decides which popup or
     * follow-up call runs.
     */
    public final void checkWechat() {
        HashMap<String, String> map = new HashMap<>();

        // SPUtils returns an empty string for a missing key, and the isEmpty checks below catch
        // that case.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");


        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        map.put("toAccountId", toAccountId);
        RequestBody params = ServerApi.toFormBody(map);

        // The request runs on the IO scheduler and the observer runs on the main thread, which the
        // popup code below needs because Android views may only be touched on the main thread.
        ServerApi.getInstance().getCheckWechat(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<CheckWechatBean>>() {
                    @Override
                    public void onNext(ResultResponse<CheckWechatBean> response) {
                        // Code 100 opens the confirm popup, 223 and 229 build the VIP purchase
                        // popup with different source tags, 222 opens real-name verification, 221
                        // loads the zero-price offer and 226 unlocks at once. Any other code goes
                        // to ExceptionUtils with its message.
                        if (response.code == 100) {
                            // 查看微信弹窗
                            CheckWeChatPop pop = new CheckWeChatPop(getActivity());
                            pop.bindData(response.data);
                            // The popup's checkbox state is forwarded, and confirmUseWechat adds
                            // confirmFlag only when it is ticked.
                            pop.listener = new CheckWeChatPop.CheckWeChatListener() {
                                @Override
                                public void onConfirm(boolean checked) {
                                    confirmUseWechat(checked, toAccountId, pop);
                                }
                            };
                            pop.showPopupWindow();
                        } else if (response.code == 223) {
                            // VIP弹窗
                            new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_WECHAT", false);
                        } else if (response.code == 222) {
                            // 实名认证
                            RealVerifyPopupWindow verifyPopupWindow = new RealVerifyPopupWindow(getActivity());
                            verifyPopupWindow.updateForGender(null, true);
                            verifyPopupWindow.showPopupWindow();
                        } else if (response.code == 221) {
                            // 0元购弹窗
                            checkZeroWechatPop();
                        } else if (response.code == 226) {
                            // Code 226 skips the confirm popup, and the server message becomes the
                            // success toast text in useWechat.
                            useWechat(response.msg, toAccountId);
                        } else if (response.code == 229) {
                            // VIP弹窗
                            new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_WECHAT2", false);
                        } else {
                            //错误信息
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures go to the shared handler, and no popup is
                        // shown.
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    /**
     * 0元购弹窗
     */
    public final void checkZeroWechatPop() {
        // The loading dialog opened here is dismissed in both onNext and onError, so it closes
        // whatever the outcome. The body carries only the login values; the target account reaches
        // the offer popup through bindData instead.
        LoadingDialog.show(getActivity());
        HashMap<String, String> map = new HashMap<>();

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody params = ServerApi.toFormBody(map);
        ServerApi.getInstance().getVxProductPop(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<VxProductPopInfoBean>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<VxProductPopInfoBean> response) {
                        LoadingDialog.dismiss();
                        if (response.code == 100) {
                            CheckWeChatZeroPop wxPop = new CheckWeChatZeroPop(getActivity());
                            wxPop.bindData(response.data, toAccountId);
                            wxPop.showPopupWindow();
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

    /**
     * Unlocks the WeChat id without a confirmation flag, using the same form fields as
     * checkWechat. tips is shown as a toast on success only when it is non-empty; checkWechat
     * passes the server message from a 226 response here.
     */
    public final void useWechat(String tips, String toAccountId) {

        HashMap<String, String> map = new HashMap<>();

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");


        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        map.put("toAccountId", toAccountId);
        RequestBody params = ServerApi.toFormBody(map);

        ServerApi.getInstance().getUseCheckWechat(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<UseCheckWechatBean>>() {
                    @Override
                    public void onNext(ResultResponse<UseCheckWechatBean> response) {
                        // On code 100, response.data is read directly, so this branch expects the
                        // server to include data with a success code.
                        if (response.code == 100) {
                            if (!TextUtils.isEmpty(tips)) {
                                ToastUtils2.showToast(getActivity(), tips);
                            }

                            // Type 1 shows the copy popup with the returned data. Type 2 or any
                            // other type shows nothing, yet the count view is still hidden below
                            // in every success case.
                            if (response.data.getType() == 1) {
                                // 微信号弹窗
                                CopyWechatPopup copyWechatPopup = new CopyWechatPopup(getActivity(), response.data);
                                copyWechatPopup.showPopupWindow();
                            } else if (response.data.getType() == 2) {
                                // 其他类型在此不处理
                            }

                            // Clearing first stops whatever animation is attached to the view
                            // before it is removed from layout.
                            tvWeChatCount.clearAnimation();
                            tvWeChatCount.setVisibility(View.GONE);
                        } else if (response.code == 223) {
                            // VIP弹窗
                            new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                        } else if (response.code == 222) {
                            // 实名认证
                            RealVerifyPopupWindow verifyPopupWindow = new RealVerifyPopupWindow(getActivity());
                            verifyPopupWindow.updateForGender(null, true);
                            // Unlike the verify popup in checkWechat, this one can be closed by
                            // tapping outside it.
                            verifyPopupWindow.setOutSideDismissEnabled(true);
                            verifyPopupWindow.showPopupWindow();
                        } else {
                            //错误信息
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    /**
     * Uses the same endpoint as useWechat but is reached from the confirm popup.
     */
    public final void confirmUseWechat(boolean checkBox, String toAccountId, CheckWeChatPop checkWeChatPop) {

        HashMap<String, String> map = new HashMap<>();

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");


        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        map.put("toAccountId", toAccountId);

        // An unticked checkbox leaves the field absent rather than sending it as 0.
        if (checkBox) {
            map.put("confirmFlag", "1");
        }
        RequestBody params = ServerApi.toFormBody(map);

        ServerApi.getInstance().getUseCheckWechat(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<UseCheckWechatBean>>() {
                    @Override
                    public void onNext(ResultResponse<UseCheckWechatBean> response) {
                        if (response.code == 100) {
                            // Success here always shows the fixed unlocked-one-view string, not a
                            // server message as useWechat does.
                            ToastUtils2.showToastResource(getActivity(), R.string.successfully_unlocked_consume_one_viewing_privilege);


                            if (response.data.getType() == 1) {
                                // 微信号弹窗
                                CopyWechatPopup copyWechatPopup = new CopyWechatPopup(getActivity(), response.data);
                                copyWechatPopup.showPopupWindow();
                            } else if (response.data.getType() == 2) {
                                // 其他类型在此不处理
                            }

                            tvWeChatCount.clearAnimation();
                            tvWeChatCount.setVisibility(View.GONE);
                        } else if (response.code == 223) {
                            // VIP弹窗
                            new BuyVipPopupWindow(getActivity(), "VMESSAGE", "VIP_CHAT_PAGE_MESSAGE", false);
                        } else if (response.code == 222) {
                            // 实名认证
                            RealVerifyPopupWindow verifyPopupWindow = new RealVerifyPopupWindow(getActivity());
                            verifyPopupWindow.updateForGender(null, true);
                            verifyPopupWindow.setOutSideDismissEnabled(true);
                            verifyPopupWindow.showPopupWindow();
                        } else {
                            //错误信息
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }
                });
    }

}
