/*
 * Runs the settings screen: set-up fills the toolbar, hides several rows, restores the flash-chat
 * switch from SharedPreferences and starts a silent version check. Click and check handlers are
 * wired by SettingsActivity_ViewBinding. Each handler either opens another screen or a web page,
 * logs out, or sends a ServerApi request. Requests run on the RxJava io scheduler and deliver
 * their results on the main thread. The recommend and roam requests show LoadingDialog first and
 * close it in both onNext and onError. The version-check observer is kept in updateObserver so
 * onDestroy can cancel it.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AppUpdateBean;
import com.galbelix.hizone.model.RoamProductBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.ui.web.WebViewActivity;
import com.galbelix.hizone.widget.popup.AppUpdatePop;

import app.common.ActivityStack;
import app.common.LoadingDialog;
import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import market.AppMarketUtils;
import crypto.ApkUpdater;
import update.UpdateHelper;

public class SettingsActivity extends BaseCustomActivity {
    @BindView(R.id.tv_act_set_wallet)
    TextView   tvWallet;
    @BindView(R.id.tv_act_set_recommend)
    TextView   tvRecommend;
    @BindView(R.id.tv_act_set_roam)
    TextView   tvSuperRoam;
    @BindView(R.id.view_act_set_002)
    View       viewDivide02;
    @BindView(R.id.tv_act_set_clear_cache)
    TextView   tvClearCache;
    @BindView(R.id.tv_act_set_cache_size)
    TextView   tvCacheSize;
    @BindView(R.id.pbar_act_set_update_cache)
    ProgressBar pbarCache;
    @BindView(R.id.tv_act_set_version)
    TextView   tvViewVersion;
    @BindView(R.id.tv_act_set_ver_num)
    TextView   tvVerNum;
    @BindView(R.id.tv_act_set_badge)
    TextView   tvVersionHint;
    @BindView(R.id.pbar_act_set_update_ver)
    ProgressBar pbarVersoin;
    @BindView(R.id.tv_act_set_logout)
    TextView   tvLogout;
    @BindView(R.id.tv_act_set_user_agreement)
    TextView   tvUserAgreement;
    @BindView(R.id.tv_act_set_privacy_agreement)
    TextView   tvPrivacyAgreement;
    @BindView(R.id.tv_act_set_flash_chat)
    TextView   tvFlashChatHint;
    @BindView(R.id.switch_act_set_flash_chat)
    Switch     mSwitch;
    @BindView(R.id.tv_act_set_more)
    TextView   tvVipMore;

    /**
     * Holds the observer from the latest checkVersion call. Each call overwrites it, so onDestroy
     * cancels only the most recent version check.
     */
    public UpdateCheckObserver updateObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        tvVerNum.setText("1.2.1");
        // false means the check only shows or hides the tvVersionHint badge, with no popup or
        // toast when the result arrives.
        checkVersion(false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // Toolbar first, then visibility and switch state, then agreement labels; resetViews and
        // initAgreementTexts both set the visibility of tvSuperRoam.
        initToolbar();
        resetViews();
        initAgreementTexts();
    }

    @OnCheckedChanged(R.id.switch_act_set_flash_chat)
    public void checkChange(CompoundButton button, boolean checked) {
        // With the utilcode SPUtils, the third argument false writes through apply() rather than
        // commit(). This also runs when code calls mSwitch.setChecked with a new value, as
        // doSwitchFlash and resetViews do, because the listener reacts to any change of state.
        SPUtils.getInstance().put("key_flash_chat_switch_tag", checked, false);
    }

    @OnClick(R.id.tv_act_set_blocked)
    public void doViewHadBlocked(View view) {
        startActivity(new Intent(this, LoatheActivity.class));
    }

    @OnClick(R.id.tv_act_set_feedback)
    public void doViewFeedBack(View view) {
        navigateTo(FeedBackActivity.class);
    }

    @OnClick(R.id.tv_act_set_recommend)
    public void recommendFirend(View view) {
        // The dialog is closed only in onNext or onError; onComplete leaves it alone.
        LoadingDialog.show(this);

        HashMap<String, String> simpleParams = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Each id is added only when StringUtils.isEmpty returns false, so the request can go out with one or
        // neither of them.
        if (!StringUtils.isEmpty(accountId)) {
            simpleParams.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            simpleParams.put("sessionId", sessionId);
        }
        // The four config names go out as one comma-separated value, and readShareInfo looks up
        // the same four names in the returned map.
        simpleParams.put("keys", "sharetitle,sharephrase,shareicon,shareurl");
        final RequestBody requestBody = ServerApi.toFormBody(simpleParams);
        // The request runs on an io thread and the observer callbacks run on the main thread, so
        // they may touch views directly.
        ServerApi.getInstance().getActivityConfigs(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Map<String, String>>>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                    ExceptionUtils.handleException(e, false);
                }

                @Override
                public void onNext(ResultResponse<Map<String, String>> response) {
                    LoadingDialog.dismiss();
                    // response.data may be null; readShareInfo ignores a null map.
                    readShareInfo(response.data);
                }
            });
    }

    @OnClick(R.id.tv_act_set_praise)
    public void doPraise(View view) {
        // Opens the app market entry for this app's own package name.
        AppMarketUtils.openAppMarket(this, getPackageName(), null);
    }

    @OnClick({R.id.tv_act_set_logout_accound, R.id.iv_act_set_privacy_logout_accound})
    public void doLogoutAccount(View view) {
        startActivity(new Intent(this, UnLoginActivity.class));
    }

    @OnClick(R.id.tv_act_set_logout)
    public void doLogout(View view) {
        MyApplication.clearLoginData();
        Intent intent = new Intent();
        intent.setClass(this, SplashLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before the login
        // screen starts, so Back cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        ActivityStack.getInstance().finishActivitiesOf(MainActivity.class);
        // The NIM SDK session is logged out separately from the local login data cleared above.
        NIMClient.getService(AuthService.class).logout();
        finish();
    }

    @OnClick({R.id.tv_act_set_user_agreement, R.id.iv_act_set_user_agreement_icon})
    public void doViewUserAgreement(View view) {
        WebViewActivity.start(this, "https://docs.app-site.example/terms/index.htm");
    }

    @OnClick({R.id.tv_act_set_privacy_agreement, R.id.iv_act_set_privacy_agreement_icon})
    public void doViewPrivacyAgreement(View view) {
        String url = "https://docs.app-site.example/privacy/index.htm";
        // The cast requires the Application to be MyApplication, and getChannel must not return
        // null because equals is called on its result.
        String channelId = ((MyApplication) Utils.getApp()).getChannel();
        // Only this one channel id gets a different privacy page; every other channel keeps the
        // default URL.
        if (channelId.equals("goo_meizu")) {
            url = " https://img.cdn-files.example/privacy/privacy_goo_meizu/index.htm";
        }
        WebViewActivity.start(this, url);
    }

    @OnClick(R.id.tv_act_set_flash_chat)
    public void doSwitchFlash(View view) {
        // Flips the switch, and the checked-change listener then stores the new state through
        // checkChange.
        mSwitch.setChecked(!mSwitch.isChecked() ? true : false);
    }

    @OnClick(R.id.tv_act_set_version)
    public void doCheckVersion(View view) {
        // While an APK download is in progress, this only shows a toast. Otherwise it checks with
        // showNewestHint true, so the user sees either the update popup or an up-to-date toast.
        if (ApkUpdater.getInstance().isDownloading()) {
            ToastUtils2.showToastResource(this, R.string.apk_is_downloading);
        } else {
            checkVersion(true);
        }
    }

    @OnClick(R.id.tv_act_set_wallet)
    public void doViewMyWallet(View view) {
    }

    @OnClick(R.id.tv_act_set_more)
    public void doViewMyVip(View view) {
        // A logged-in user goes to the VIP screen; anyone else is sent to the login screen.
        if (MyApplication.isLoggedIn()) {
            startActivity(new Intent(this, MyVipActivity.class));
        } else {
            startActivity(new Intent(this, SplashLoginActivity.class));
        }
    }

    @OnClick(R.id.tv_act_set_roam)
    public void doBuySuperRoam(View view) {
        LoadingDialog.show(this);
        ServerApi.getInstance().getRoamProduct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<RoamProductBean>>() {
                @Override
                public void onNext(ResultResponse<RoamProductBean> response) {
                    LoadingDialog.dismiss();
                    // The response's code, msg and data are passed separately so handleRoamProduct
                    // can branch on the code alone.
                    handleRoamProduct(response.code, response.msg, response.data);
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

    public final void handleRoamProduct(int code, String msg, RoamProductBean product) {
        // The response arrives asynchronously, so nothing is shown once the activity is finishing
        // or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Only code 100 counts as success; any other code goes to ExceptionUtils.serviceException
        // together with the server's message.
        if (code == 100) {
            if (product != null) {
                String productId = product.getId();
                String price = product.getSalePrice();
                if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(price)) {
                    // Payment parameters are assembled but not passed on
                    HashMap extMap = new HashMap();
                    extMap.put("productId", productId);
                    extMap.put("productType", "ROAMING");
                    extMap.put("payAmount", price);
                    extMap.put("payProductType", "ROAMING");
                    return;
                }
            }
            // Reached on code 100 when the product is null or its id or sale price is empty. For
            // example, code 100 with an id of "" shows the server_error toast.
            ToastUtils2.showToastResource(this, R.string.server_error);
        } else {
            ExceptionUtils.serviceException(code, msg);
        }
    }

    public final void readShareInfo(Map<String, String> map) {
        // Nothing happens when the map is null.
        if (map != null) {
            String shareTitle = map.get("sharetitle");
            String sharePhrase = map.get("sharephrase");
            String shareIcon = map.get("shareicon");
            String shareUrl = map.get("shareurl");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending version-check callbacks, which touch pbarVersoin and
        // tvVersionHint, from running after the activity is destroyed.
        if (updateObserver != null) {
            updateObserver.release();
        }
    }

    // Shows the update popup on the activity currently on top
    public final void checkAppUpdate() {
        // This observer is not stored, so onDestroy does not cancel it. Errors are dropped, and
        // nothing is shown when no new version exists.
        ServerApi.getInstance().getAppUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<AppUpdateBean>>() {
                @Override
                public void onNext(ResultResponse<AppUpdateBean> response) {
                    if (UpdateHelper.hasNewVersion(response.data)) {
                        Activity activity = ActivityStack.getInstance().currentActivity();
                        AppUpdatePop pop = new AppUpdatePop(activity);
                        pop.bindUpdateInfo(response.data);
                        pop.showPopupWindow();
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
    }

    public final void checkVersion(final boolean showNewestHint) {
        // showNewestHint becomes the observer's showResult flag, which decides whether the result
        // is shown to the user or only as the badge.
        updateObserver = new UpdateCheckObserver(showNewestHint);
        ServerApi.getInstance().getAppUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updateObserver);
    }

    public final void initToolbar() {
        setCenterText(R.string.settings);
        // The back icon only finishes this activity.
        setLeftIcon(R.mipmap.ic_back_left_black, this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    public final void resetViews() {
        viewDivide02.setVisibility(View.VISIBLE);
        tvClearCache.setVisibility(View.GONE);
        tvCacheSize.setVisibility(View.GONE);
        pbarCache.setVisibility(View.GONE);
        // INVISIBLE keeps the badge's and progress bar's layout space, unlike the GONE used for
        // the cache row.
        tvVersionHint.setVisibility(View.INVISIBLE);
        pbarVersoin.setVisibility(View.INVISIBLE);

        boolean limit = MyApplication.isMaleUser();
        if (limit) {
            MyApplication.isOnlineAudit();
        }
        tvFlashChatHint.setVisibility(View.GONE);
        mSwitch.setVisibility(View.GONE);
        // When the key has never been written, the switch starts checked because the default is
        // true.
        boolean fchatSwitch = SPUtils.getInstance().getBoolean("key_flash_chat_switch_tag", true);
        mSwitch.setChecked(fchatSwitch);

        boolean onlineAudit = MyApplication.isOnlineAudit();
        tvWallet.setVisibility(View.GONE);
        tvSuperRoam.setVisibility(onlineAudit ? View.GONE : View.GONE);
        if (!onlineAudit) {
            MyApplication.isMaleUser();
        }
        tvVipMore.setVisibility(View.GONE);
    }

    public final void initAgreementTexts() {
        // The labels are set from literal English strings, not from string resources.
        tvUserAgreement.setText("Terms of Service");
        tvPrivacyAgreement.setText("Privacy Policy");
        boolean onlineAudit = MyApplication.isOnlineAudit();
        if (onlineAudit) {
            tvSuperRoam.setVisibility(View.GONE);
        } else {
            tvSuperRoam.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so it can reach the activity's views. The badge is updated on every result,
     * and showResult only controls the extra popup or toast.
     */
    public class UpdateCheckObserver extends io.reactivex.observers.DefaultObserver<ResultResponse<AppUpdateBean>> {
        public boolean showResult;

        public UpdateCheckObserver(boolean showResult) {
            this.showResult = showResult;
        }

        @Override
        public void onNext(ResultResponse<AppUpdateBean> response) {
            // The progress bar is hidden on both success and error, so it never stays visible
            // after the request ends.
            pbarVersoin.setVisibility(View.INVISIBLE);
            AppUpdateBean updateInfo = response.data;
            if (UpdateHelper.hasNewVersion(updateInfo)) {
                tvVersionHint.setVisibility(View.VISIBLE);
                if (showResult) {
                    // Anchored to this activity, whereas checkAppUpdate uses whatever activity is
                    // on top of ActivityStack.
                    AppUpdatePop pop = new AppUpdatePop(SettingsActivity.this);
                    pop.bindUpdateInfo(updateInfo);
                    pop.showPopupWindow();
                }
            } else {
                // No new version: the badge is hidden, and the up-to-date toast appears only for a
                // user-started check.
                tvVersionHint.setVisibility(View.INVISIBLE);
                if (showResult) {
                    ToastUtils2.showToastResource(SettingsActivity.this, R.string.newest_app_desc);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // On failure the badge keeps its previous state and nothing is shown to the user.
            pbarVersoin.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onComplete() {

        }

        /**
         * Delegates to the base observer's cancel() method.
         */
        public void release() {
            cancel();
        }
    }
}
