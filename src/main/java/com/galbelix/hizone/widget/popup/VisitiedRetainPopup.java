/*
 * Shows a retention popup of visit-package coupons, but only when the server returns at least one.
 * The constructor binds views, then asks the server for retain data with the caller's from value;
 * a successful, non-empty reply shows the popup and renders its title, description, button and
 * coupon list, otherwise it dismisses. Tapping the content, the button or a coupon opens the
 * visit-package purchase popup. The close icon dismisses, then fetches the user's remaining visit
 * count, stores it under "key_visit_times" for VisitedPopup to read and shows it in
 * SeeMeSurplusPop.
 */
package com.galbelix.hizone.widget.popup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CouponsBean;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.VisitiedRetainBean;
import com.galbelix.hizone.ui.vip.adapter.Success4Adapter;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.vip.popup.SeeMeSurplusPop;

import io.reactivex.observers.DefaultObserver;

import java.util.HashMap;

import app.config2.AppKeys;

import api2.ServerApi;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

/**
 * 被访问提示挽留弹窗
 */
public class VisitiedRetainPopup extends BasePopupWindow {

    @BindView(R.id.tv_pop_retain_visity_title)
    TextView tvTitle;

    @BindView(R.id.rv_pop_retain_visity)
    RecyclerView rvRetain;

    @BindView(R.id.tv_pop_retain_visity_des)
    TextView tvDesc;

    @BindView(R.id.tv_pop_retain_visity_btn)
    TextView tvBtn;

    @BindView(R.id.iv_pop_retain_visity_close)
    ImageView ivClose;

    /**
     * Cast to Activity when opening purchase popups and passed to the surplus popup.
     */
    public Context context;
    public String from;

    /**
     * The popup is not shown here; whether it appears depends on the asynchronous retain request.
     */
    public VisitiedRetainPopup(Context context, String from) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.from = from;
        requestRetainData();
        // #F2000000 is black with alpha 0xF2, a nearly opaque dim behind the popup.
        setBackgroundColor(Color.parseColor("#F2000000"));
    }

    /**
     * Both the content area and the button open a coupon-free purchase popup labelled with
     * VisitForm index 10, then dismiss.
     */
    @OnClick({R.id.ctl_pop_retain_visity_content, R.id.tv_pop_retain_visity_btn})
    public void onContentClick(View view) {
        // The check guards only the purchase popup; dismiss still runs when getContext is null.
        if (null != getContext()) {
            String[] visitForms = getContext().getResources().getStringArray(R.array.VisitForm);
           new BuyVisitPGPopup((Activity) context, visitForms[10], "");
        }
        dismiss();
    }

    /**
     * Attached to the close icon in renderRetainBean rather than through ButterKnife, so the icon
     * does nothing until data has rendered.
     */
    private void closeOnClick(View view) {
        dismiss();
        // The count request starts after dismiss is called, and its reply shows SeeMeSurplusPop on
        // its own.
        requestSurplus();
    }


    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_retain_visity_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void dismiss(boolean tryAnim) {
        super.dismiss(tryAnim);
    }

    /**
     * 请求挽留数据
     */
    public final void requestRetainData() {
        // Session fields are added only when stored and non-empty; from is always put, even when
        // the caller passed null.
        HashMap<String,String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId",accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId",sessionId);
        }
        map.put("from",from);
        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getVisitiedRetain(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<VisitiedRetainBean>>() {
                    @Override
                    public void onNext(ResultResponse<VisitiedRetainBean> result) {
                        // Shown only for code 100 with at least one coupon; a null or empty coupon
                        // list counts as nothing to offer. Rendering right after showing works
                        // because the views were bound in the constructor.
                        if (result.code == 100 && result.data!=null&&result.data.getCoupons()!=null &&!result.data.getCoupons().isEmpty()) {
                            showPopupWindow();
                            renderRetainBean(result.data);
                          }else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors dismiss without any message.
                        dismiss();
                    }

                });
    }

    /**
     * 请求自己的剩余看我次数
     */
    public final void requestSurplus(){
        // Skipped entirely when logged out or without location permission, leaving any stored
        // count unchanged.
        if (!MyApplication.isLoggedIn()||!AppKeys.isLocationGranted){
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId",accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId",sessionId);
        }
        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getSeeMePopwon(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<SeeMePopwonBean>>() {
                    @Override
                    public void onNext(ResultResponse<SeeMePopwonBean> result) {
                        if (result.code == 100) {
                            if (result.data!=null) {
                                // The false flag makes SPUtils apply rather than commit.
                                // VisitedPopup reads this count to decide whether a tap can spend
                                // a visit.
                                SPUtils.getInstance().put("key_visit_times", result.data.getTimes(),false);
                                new SeeMeSurplusPop(context, result.data).showPopupWindow();
                            }
                        }else {
                            // Any non-100 code resets the count to 0, which makes VisitedPopup's
                            // action type 1 offer the purchase instead of a reveal.
                            SPUtils.getInstance().put("key_visit_times", 0,false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors leave the stored count as it was.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * An empty title or description hides that view instead of leaving blank space; the button
     * name is set as given.
     */
    public final void renderRetainBean(VisitiedRetainBean visitiedRetainBean) {
        String btnName = visitiedRetainBean.getBtnName();
        tvBtn.setText(btnName);

        String descText = visitiedRetainBean.getText();
        // 描述
        if  (TextUtils.isEmpty(descText)){
            tvDesc.setVisibility(View.GONE);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(descText);
        }
        //标题
        String titletext = visitiedRetainBean.getTitle();
        if  (TextUtils.isEmpty(titletext)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titletext);
        }

         //礼包
        final Success4Adapter couponAdapter = new Success4Adapter(null);
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(context);
        rvRetain.setLayoutManager(giftLayoutManager);
        rvRetain.setAdapter(couponAdapter);

        couponAdapter.setNewData(visitiedRetainBean.getCoupons());


        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The coupon is read from the adapter's own list by position, so it matches the
                // tapped row.
                CouponsBean couponsBean = (CouponsBean) couponAdapter.getData().get(position);
                String[] visitForms = getContext().getResources().getStringArray(R.array.VisitForm);
                // Unlike the content click, a coupon tap passes VisitForm index 8 and the chosen
                // coupon id, and leaves this popup open.
                new BuyVisitPGPopup((Activity) context, visitForms[8], couponsBean.getCouponId());
            }
        });

        ivClose.setOnClickListener(this::closeOnClick);

    }
}
