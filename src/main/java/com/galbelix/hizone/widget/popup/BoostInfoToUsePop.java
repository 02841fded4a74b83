/*
 * Offers the user to use a boost described by a RecReasonBean and, on the main button, sends a
 * save request to the server. The constructor inflates and binds the views, stores the context and
 * bean, fetches the app-wide SharedViewModel and calls initView. The reply decides what happens
 * next: code 100 makes the shared view model refresh boost info, mark the boost used and close the
 * popup; code 241 opens a fixed app route; any other code or failure goes to ExceptionUtils.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.RecReasonBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import java.util.HashMap;

import api2.ServerApi;

import app.chat2.ParamMapFactory;

import app.common.LoadingDialog;
import app.common.SpanBuilder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import asset.UrlRouter;

import io.reactivex.observers.DisposableObserver;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class BoostInfoToUsePop extends BasePopupWindow {

    @BindView(R.id.iv_pop_boost_touse)
    ImageView ivHead;
    @BindView(R.id.tv_pop_boost_touse_content)
    TextView tvContent;
    @BindView(R.id.tv_pop_boost_touse_btn)
    TextView tvBtn;
    @BindView(R.id.tv_pop_boost_touse_cancle)
    TextView tvCancle;

    public Context context;
    public RecReasonBean reasonBean;

    public SharedViewModel sharedViewModel;


    public BoostInfoToUsePop(Context context, RecReasonBean reason) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        reasonBean = reason;
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        initView();
    }

    /**
     * The form body starts from ParamMapFactory's common parameters and adds accountId and
     * sessionId from SPUtils storage only when they are non-empty, so a device with neither stored
     * sends neither. The call runs on the io scheduler and delivers on the main thread, where
     * views and the view model can be touched.
     */
    private void onBuyClick(View v) {
        HashMap params = ParamMapFactory.createParamMap(context);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().saveBoostInfo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResultResponse>() {
            @Override
            public void onNext(ResultResponse response) {
                LoadingDialog.dismiss();
                // The popup closes only in this branch; the other branches leave it on screen.
                if (response.code == 100) {
                    sharedViewModel.refreshBoostInfo(true);
                    sharedViewModel.setBoostUsed(true);
                    dismiss();
                } else if (response.code == 241) {
                    String url = "sjapp://boost.buy.pop.html";
                    UrlRouter.openUrl(getContext(), url, false);
                } else {
                    // Any other code is handed, with its message, to ExceptionUtils.
                    ExceptionUtils.serviceException(response.code, response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog is dismissed on the error path as well as in onNext.
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public final void initView() {
        //点击空白处是否可以关闭弹框
        setOutSideDismiss(reasonBean.isCanClose());
        ivHead.setImageResource(R.mipmap.icon_boost_to_use);
        ForegroundColorSpan theme = new ForegroundColorSpan(Color.parseColor("#F76432"));
        tvContent.setText(MyApplication.buildStyledText(reasonBean.getSubTitle(), theme));
        SpanBuilder builder = new SpanBuilder();
        // The button gets two lines: the button name at full size, then after a line break the sub
        // name at 0.6 scale, e.g. "Use now" above a smaller "1 left".
        builder.appendScaled(reasonBean.getButtonName(), 1f).appendScaled("\n" + reasonBean.getButtonSubName(), 0.6f);
        tvBtn.setText(builder.build());
        tvBtn.setOnClickListener(this::onBuyClick);
        // An empty or null cancel label hides the cancel view; its dismiss listener is attached
        // either way.
        if (TextUtils.isEmpty(reasonBean.getCancelButtonName())) {
            tvCancle.setVisibility(View.GONE);
        } else {
            tvCancle.setVisibility(View.VISIBLE);
            tvCancle.setText(reasonBean.getCancelButtonName());
        }
        tvCancle.setOnClickListener(view -> dismiss());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_boost_info_touse_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}
