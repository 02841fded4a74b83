/*
 * Asks the user to confirm sending their contact card to another account, using a title, text and
 * two button labels supplied by the caller. The confirm button only closes the popup, while the
 * sub button posts the login account, session and target account to the server. On success the
 * send is marked in the app-wide shared view model and the popup closes. Code 103 opens a VIP
 * purchase popup with a type and source taken from the reply, and other codes or failures go to
 * the app's error handlers. For every outcome except success the popup stays open.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SendCardBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;

import java.util.HashMap;

import api2.ServerApi;

import app.chat2.ParamMapFactory;

import app.common.LoadingDialog;

import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

public class SendContactPop extends BasePopupWindow {

    public Context context;
    public SendCardBean.PopTipsBean popTips;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmButton;
    public TextView subButton;
    /**
     * Taken from the application rather than the host screen, so the success flag goes to the
     * app-wide model.
     */
    public SharedViewModel sharedViewModel;
    public String toAccountId;

    public SendContactPop(Context context, SendCardBean.PopTipsBean popTips, String toAccountId) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.popTips = popTips;
        this.toAccountId = toAccountId;
        // Utils.getApp() must return a MyApplication, or this cast throws.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // Outside taps are ignored; the popup closes only through confirm or a successful send.
        setOutSideDismiss(false);
        bindView();
    }

    public static SharedViewModel sharedViewModelOf(SendContactPop pop) {
        return pop.sharedViewModel;
    }

    public static Context contextOf(SendContactPop pop) {
        return pop.context;
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.popup_send_contact_layout);
        return popupView;
    }

    /**
     * Runs after setContentView so findViewById can resolve the four views. popTips must be
     * non-null because its texts are read here.
     */
    public final void bindView() {
        titleView = findViewById(R.id.tv_popup_send_contact_title);
        contentView = findViewById(R.id.tv_popup_send_contact_content);
        confirmButton = findViewById(R.id.tv_popup_send_contact_btn);
        subButton = findViewById(R.id.tv_popup_send_contact_sub);

        titleView.setText(popTips.getTitle());
        contentView.setText(popTips.getContent());
        confirmButton.setText(popTips.getBtnName());
        subButton.setText(popTips.getSubBtnName());

        confirmButton.setOnClickListener(view -> SendContactPop.this.dismiss());
        subButton.setOnClickListener(view -> SendContactPop.this.sendContact(view));
    }

    private void sendContact(View view) {
        // Starts from the common parameter map for this context and adds credentials only when
        // they are non-empty. toAccountId is added as given, with no empty check.
        HashMap hashMap = ParamMapFactory.createParamMap(context);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        hashMap.put("toAccountId", toAccountId);

        RequestBody formBody = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getSendCard(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<SendCardBean>>() {
                    @Override
                    public void onNext(ResultResponse<SendCardBean> result) {
                        // Closes the shared loading dialog before any branch acts on the result.
                        LoadingDialog.dismiss();
                        if (result.code == 100) {
                            // Success is recorded in the shared model before the popup closes, so
                            // anything watching it sees the send after this popup is gone.
                            sharedViewModel.setSendCardSuccess(true);
                            dismiss();
                        } else if (result.code == 103) {
                            if (!TextUtils.isEmpty(result.msg)) {
                                ToastUtils2.showToast(getContext(), result.msg);
                            }
                            if (result.data != null) {
                                String type = result.data.getType();
                                String from = result.data.getFrom();
                                new BuyVipPopupWindow((Activity) context, type, from, false);
                            } else {
                                new BuyVipPopupWindow((Activity) context, "", "", false);
                            }

                        } else {
                            // Any other code goes to serviceException with the server code and
                            // message, and the popup stays open.
                            ExceptionUtils.serviceException(result.code, result.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures go to the common handler, and the popup
                        // stays open with its buttons active.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
