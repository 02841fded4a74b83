/*
 * Shows a match-style visit popup with two avatars, a message and an action button, all filled
 * from a VisitedMsgBean through views looked up by id. Taps on the button or the content area
 * reread the visit right and the remaining trial count from SPUtils, then do one of several
 * things: switch MainActivity to message tab 1, open a VIP or visit purchase popup, open a chat,
 * or spend one trial through getSeeMeSurplus and open the other user's home or chat. The close
 * icon and requestSeeMePopup work as in VisitedEPopup, refreshing key_visit_times from the server.
 */
package com.galbelix.hizone.widget.popup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.nimkit.extension.PageRangeUtil;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.vip.popup.SeeMeSurplusPop;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import app.common.LoadingDialog;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.Observer;

import api2.ServerApi;

import app.chat2.P2pMessageBuilder;

import app.glide.GlideFacade;

import app.util.ToastUtils2;

import asset.UrlRouter;

import io.reactivex.schedulers.Schedulers;

public class VisitedFPopup extends BasePopupWindow {

    public ImageView meImage;
    public ImageView sheImage;
    public RelativeLayout buttonLayout;
    public TextView textView;
    public TextView contentText;
    public TextView actionButton;
    public ImageView closeImage;

    /**
     * Kept for the click handlers; initView's lambdas also capture the bean directly.
     */
    public VisitedMsgBean msgBean;
    public BuyVipPopupWindow buyVipPopup;
    public BuyVisitPGPopup buyVisitPopup;
    /**
     * Chooses the branch in both click handlers when the user lacks the visit right; the code
     * handles 1, 2, 3 and, for the button, 4.
     */
    public int actionType;
    public Context context;
    public SharedViewModel sharedViewModel;
    public String otherAccountId;
    public boolean hasVisitRight;
    public int closeActionType;
    public RelativeLayout contentLayout;

    public VisitedFPopup(Context context, VisitedMsgBean msgBean) {
        super(context);
        // Must come before initView, because findViewById searches the content view set here.
        setContentView(onCreateContentView());
        this.context = context;
        this.msgBean = msgBean;
        actionType = msgBean.getActionType();
        otherAccountId = msgBean.getOtherAccountId();
        closeActionType = msgBean.getCloseActionType();
        initView(msgBean);
        // Both click handlers read this preference again, so this value only sets the state at
        // construction.
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        // Fills the area behind the popup with the given ARGB color.
        setBackgroundColor(Color.parseColor("#f2000000"));
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    }

    public final void initView(VisitedMsgBean msgBean) {
        meImage = findViewById(R.id.iv_pop_match_me);
        sheImage = findViewById(R.id.iv_pop_match_she);
        buttonLayout = findViewById(R.id.rl_pop_match_button);
        contentText = findViewById(R.id.tv_pop_match_text);
        actionButton = findViewById(R.id.tv_pop_match_btn);
        closeImage = findViewById(R.id.iv_pop_match_close);
        contentLayout = findViewById(R.id.rl_pop_match_conent);
        if (hasVisitRight) {
            // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so
            // reopening the popup can skip the download.
            GlideFacade.withContext(context).load(msgBean.getOtherAvatarGif()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(sheImage);
        } else {
            // Without the visit right, the other avatar is loaded through PageRangeUtil.applyRange.
            // With it, the avatar is loaded unchanged.
            PageRangeUtil.applyRange(25, 1, GlideFacade.withContext(context).load(msgBean.getOtherAvatarGif())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(sheImage);
        }
        GlideFacade.withContext(context).load(msgBean.getMyAvatarGif()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(meImage);
        contentText.setText(msgBean.getContent());
        // A null or empty button name falls back to the see_what_she_said string.
        if (TextUtils.isEmpty(msgBean.getBtnName())) {
            actionButton.setText(R.string.see_what_she_said);
        } else {
            actionButton.setText(msgBean.getBtnName());
        }
        // The button area and the content area run different handlers; see handleMatchClick for
        // how it differs from the content-area handler.
        buttonLayout.setOnClickListener(view -> handleMatchClick(msgBean, view));
        contentLayout.setOnClickListener(view -> {
            // Defaults to -1 when no trial count has been stored; like 0, this fails the
            // greater-than-zero check and leads to the purchase popup.
            final int visitTime = SPUtils.getInstance().getInt("key_visit_times", -1);
            hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right",false);
            if (hasVisitRight)
            {
                if (context instanceof MainActivity) {
                    ((MainActivity) context).selectMessageTab(1, true);
                }
            }
            else
            {
                // Every purchase branch here needs an Activity context for the casts, at least six
                // VisitForm entries and, for type 3, at least nine VipForm entries.
                final String[] items_visit_form = context.getResources().getStringArray(R.array.VisitForm);
                // 3: VIP purchase, 2: visit purchase, 1: trial unlock
                if (actionType == 3)
                {
                    final String[] items_vip_visitor = context.getResources().getStringArray(R.array.VipForm);
                    buyVipPopup = new BuyVipPopupWindow((Activity) context, "VISITED", items_vip_visitor[8], false);
                }
                else if(actionType == 2)
                {
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                }
                else if(actionType == 1)
                {
                    // For example, a stored count of 2 sends the request and a success stores 1; a
                    // stored 0 or -1 opens the visit purchase popup and then falls through to
                    // dismiss.
                    if (visitTime > 0) {
                        ServerApi.getInstance().getSeeMeSurplus(otherAccountId).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(ResultResponse<SeeMeSurplusBean> result) {
                                        LoadingDialog.dismiss();
                                        // On code 100 the server's message is shown, the trial
                                        // count drops by one, and the returned actionType chooses
                                        // the next screen: 1 opens the user's home, any other
                                        // value opens a chat. Any other code leaves the count
                                        // unchanged and the popup open.
                                        if (result.code == 100) {
                                            ToastUtils2.showToast(getContext(), result.data.getMsg());
                                            // Decrements the value read when the tap happened, not
                                            // a fresh read of the preference.
                                            SPUtils.getInstance().put("key_visit_times", visitTime-1, false);
                                            if (result.data.getActionType() == 1) {
                                                UrlRouter.openUserHome(getContext(), otherAccountId, -1);
                                            }
                                            else
                                                new P2pMessageBuilder(getContext(), otherAccountId)
                                                        .queryTopInfoNoRequestCode();
                                            dismiss();
                                        }
                                        else {
                                            ExceptionUtils.serviceException(result.code, result.msg);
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
                        // Returning skips the dismiss below, so the popup stays open while the
                        // request runs and after it fails; only a code 100 response closes it.
                        return;
                    }
                    else
                        buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                }
                else
                {
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                }
            }
            // Reached by the visit-right path and by every branch that opens a purchase popup.
            dismiss();
        });
        closeImage.setOnClickListener(view -> {
            // Dismisses before the optional follow-up request, in the same order as
            // VisitedEPopup.closeThis.
            dismiss();
            if (closeActionType == -1)//-1 关闭后需要弹框 0否
                requestSeeMePopup();
        });
    }


    public View onCreateContentView() {
        // Only inflates the layout; initView looks up the views afterwards.
        return createPopupById(R.layout.pop_image_match_success_layout);
    }

    /**
     * Handles button taps with the same visit-right and actionType checks as the content area, but
     * with some differences: type 4 opens a chat directly, and a trial unlock shows a toast before
     * requesting, passes msgBean.getFrom() to the chat builder and sets visitUnlocked on the
     * shared model. Only the visit-right path and types 2 and 3 reach the final dismiss; every
     * other branch returns and leaves the popup open.
     */
    private void handleMatchClick(VisitedMsgBean msgBean, View btn) {
        hasVisitRight = SPUtils.getInstance().getBoolean("key_login_visit_other_right", false);
        final int visitTime = SPUtils.getInstance().getInt("key_visit_times", -1);
        if (hasVisitRight) {
                if (context instanceof MainActivity)
                    ((MainActivity) context).selectMessageTab(1, true);

        } else {
            final String[] items_visit_form = context.getResources().getStringArray(R.array.VisitForm);
            // 3: VIP purchase, 2: visit purchase, 4: open chat, 1: trial unlock
            if (actionType == 3) {
                final String[] items_vip_visitor = context.getResources().getStringArray(R.array.VipForm);
                buyVipPopup = new BuyVipPopupWindow((Activity) context, "VISITED", items_vip_visitor[8], false);
            } else {
                if(actionType == 2)
                {
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                }
                else if(actionType == 4)
                {
                    new P2pMessageBuilder(getContext(), otherAccountId)
                            .withFrom(msgBean.getFrom())
                            .queryTopInfoNoRequestCode();
                    return;
                }
                else if(actionType == 1)
                {
                    // For example, with 3 trials stored a success stores 2; with 0 or the default
                    // -1 the visit purchase popup opens and this popup stays open.
                    if (visitTime > 0) {
                        ToastUtils2.showToastResource(getContext(), R.string.unlock_with_trial_permission);
                        ServerApi.getInstance().getSeeMeSurplus(otherAccountId).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SeeMeSurplusBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultResponse<SeeMeSurplusBean> result) {
                                LoadingDialog.dismiss();
                                if (result.code == 100) {
                                    SPUtils.getInstance().put("key_visit_times", visitTime-1, false);
                                    if (result.data.getActionType() == 1) {
                                        UrlRouter.openUserHome(getContext(), otherAccountId, -1);
                                    }
                                    else
                                        new P2pMessageBuilder(getContext(), otherAccountId)
                                                .withFrom(msgBean.getFrom())
                                                .queryTopInfoNoRequestCode();

                                    // visitUnlocked is set on the app-wide SharedViewModel only
                                    // after a code 100 response.
                                    sharedViewModel.setVisitUnlocked(true);
                                    dismiss();
                                }
                                else {
                                    // A non-100 code is passed to ExceptionUtils and the popup
                                    // stays open with the trial count unchanged.
                                    ExceptionUtils.serviceException(result.code, result.msg);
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
                        return;
                    }
                    else {
                        // this popup stays open behind the purchase popup
                        buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                        return;
                    }
                }
                else
                {
                    // Any action type other than 1 through 4 also opens the visit purchase popup
                    // without closing this one.
                    buyVisitPopup = new BuyVisitPGPopup((Activity) context, items_visit_form[5], "");
                    return;
                }
            }
        }
        // Reached only from the visit-right path and action types 2 and 3.
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public boolean onBackPressed() {
        // As in VisitedEPopup, returns true without dismissing, so this handler never closes the
        // popup on the back key.
        return true;
    }

    /**
     * Same flow as VisitedEPopup.requestSeeMePopup: it runs only when logged in. Code 100 with
     * data stores the returned times and shows SeeMeSurplusPop, code 100 with null data changes
     * nothing, any other code stores 0, and errors are ignored.
     */
    public final void requestSeeMePopup()
    {
        if (MyApplication.isLoggedIn()) {
            HashMap<String, String> h = new HashMap<>();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(accountId)) {
                h.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                h.put("sessionId", sessionId);
            }
            RequestBody mbody = ServerApi.toFormBody(h);
            ServerApi.getInstance().getSeeMePopwon(mbody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<SeeMePopwonBean>>() {
                        @Override
                        public void onNext(ResultResponse<SeeMePopwonBean> result) {
                            if (result.code == 100) {
                                if (result.data != null) {
                                    SPUtils.getInstance().put("key_visit_times", result.data.getTimes(), false);
                                    new SeeMeSurplusPop(getPopupContext(VisitedFPopup.this), result.data).showPopupWindow();
                                }

                            }
                            else
                            {
                                SPUtils.getInstance().put("key_visit_times", 0, false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Gives the response handler the constructor's context for SeeMeSurplusPop after this popup
     * has been dismissed.
     */
    public static Context getPopupContext(VisitedFPopup popup)
    {
        return popup.context;
    }
}
