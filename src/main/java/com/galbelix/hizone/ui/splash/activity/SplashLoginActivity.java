/*
 * Runs the first screen: it gathers device details, posts them to the splash endpoint and shows
 * the returned login options as a two-column grid over a tilt-driven wall of avatar images.
 * readDeviceIdentifier, called from initData, reads the IMEI where the API level allows, asking
 * for READ_PHONE_STATE where needed, and always ends in at least one fetchSplashConfig call.
 * fetchSplashConfig refills loginTypeList, which backs loginTypeAdapter, and refreshLoginTypes
 * redraws it. A tap on an option starts phone, Facebook or Google login. Provider tokens go to the
 * server, and a success response is written to SPUtils before onUserLoggedIn picks the next screen
 * and finishes. The static isActive flag limits the error retry to while the screen is open.
 */
package com.galbelix.hizone.ui.splash.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivitySplashPageBinding;
import com.galbelix.hizone.databinding.ViewLoginAvatarImgBinding;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.account.activity.CreatAccountIdActivity;
import com.galbelix.hizone.ui.account.activity.LoginActivity;
import com.galbelix.hizone.ui.account.activity.SexAgeAndNameActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.popup.AgreeMentDialog;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import app.activitystack.ActivityStack;
import app.chat2.MessageHelper;
import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.common.StringUtils;
import app.config2.AppKeys;
import app.lifecycle2.PresenterLifecycle;
import app.util.ToastUtils2;
import click.FastClickUtils;
import app.util3.LinkSpan;
import app.zodiac.VideoDisplayConfigManager;
import device.ImeiUtils;

import api2.ServerApi;

import asset.UrlRouter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import okhttp3.RequestBody;

import io.reactivex.Observer;

/**
 * Sensor callbacks only arrive between onResume, which registers this listener, and onPause, which
 * unregisters it.
 */
public class SplashLoginActivity extends BaseVBActivity<PresenterLifecycle, ActivitySplashPageBinding> implements SensorEventListener {
    /**
     * Request code for the Google sign-in intent; onActivityResult only parses results under this
     * code as Google results.
     */
    public static final int LOGIN_REQUEST_CODE = 600;

    /**
     * Lets LOGIN_PAGE_AUDIT be tracked at most once per instance; the first refreshLoginTypes call
     * clears it whichever branch runs.
     */
    public boolean isFirstAuditPending = true;
    /**
     * Set to true when loginWithPhone shows the agreement dialog.
     */
    public boolean isAgreeDialogShown = false;
    /**
     * One-shot guard so that refreshLoginTypes sends at most one retry of the splash request per
     * instance.
     */
    public boolean isSplashRetryPending = true;

    /**
     * Stays empty unless readDeviceIdentifier can read the IMEI; it is sent as the "imei" form
     * field, empty or not.
     */
    public String imei = "";
    public String queryId = "";

    public RxPermissions rxPermissions;
    public Sensor magnetometer;
    public Sensor accelerometer;
    /**
     * The latest raw readings of each sensor, kept by reference to the event's values array; both
     * must be non-null before gravity is applied.
     */
    public float[] magneticValues;
    public float[] accelerometerValues;
    public SensorManager sensorManager;
    /**
     * Output buffer that getRotationMatrix fills; the gravity step uses the call's success flag
     * and reads the raw accelerometer values.
     */
    public final float[] mR = new float[9];
    public AgreeMentDialog agreeDialog;
    /**
     * The server's login list exactly as received, which may be null; loginWithPhone picks its
     * tracking event from whether it is null.
     */
    public List<SplashResult.LoginTypesNewBean> loginTypes;
    public com.facebook.CallbackManager callbackManager;
    public BaseQuickAdapter<SplashResult.LoginTypesNewBean, BaseViewHolder> loginTypeAdapter;
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place and never
     * reassigned; refreshLoginTypes may append a phone entry to it.
     */
    public final List<SplashResult.LoginTypesNewBean> loginTypeList = new ArrayList<>();
    /**
     * Twelve images, each inflated into its own view in the collision view by onCreate.
     */
    public int[] avatarResIds = new int[]{R.mipmap.login_img1, R.mipmap.login_img2, R.mipmap.login_img3, R.mipmap.login_img4, R.mipmap.login_img5, R.mipmap.login_img6, R.mipmap.login_img7, R.mipmap.login_img8, R.mipmap.login_img9, R.mipmap.login_img10, R.mipmap.login_img11, R.mipmap.login_img12};
    /**
     * True from onCreate until finish or onDestroy; refreshLoginTypes checks it so a late error
     * after the screen closes starts no further request. Being static and volatile, it is shared
     * by all instances and threads.
     */
    public static volatile boolean isActive = false;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Must be created before readDeviceIdentifier, whose permission branches subscribe through
        // it.
        rxPermissions = new RxPermissions(this);
        ((MyApplication) Utils.getApp()).getChannel();

        readDeviceIdentifier();
    }

    private void onPermissionResultLogin(Boolean isGranted) throws Exception {
        openLoginPage(false);
    }

    /**
     * If no init id is stored, a new splash request goes out first. Login then opens either
     * straight away, when the location permissions are already held, or once the permission
     * request emits. Its result is not examined, so a denial still reaches openLoginPage.
     */
    @SuppressLint("CheckResult")
    public final void requestPhonePermissionAndLogin() {
        String initInfoId = SPUtils.getInstance().getString("init_info_id");
        if (TextUtils.isEmpty(initInfoId)) {
            fetchSplashConfig();
        }
        if (PermissionUtils.hasPermissions(this, AppKeys.LOCATION_PERMISSIONS)) {
            openLoginPage(true);
        } else {
            String[] Permissions = AppKeys.LOCATION_PERMISSIONS;
            RxPermissions permCtrl = new RxPermissions(this);
            permCtrl.request(Permissions).subscribe(isClear -> openLoginPage(false));
        }
    }

    /**
     * Called after the agreement is accepted: refreshes the splash data if no init id is stored,
     * then opens login with no permission step.
     */
    public final void checkInitAndLogin() {
        String initInfoId = SPUtils.getInstance().getString("init_info_id");
        if (TextUtils.isEmpty(initInfoId)) {
            fetchSplashConfig();
        }
        openLoginPage(false);
    }

    /**
     * Starts LoginActivity from whatever activity is on top of the stack and finishes that
     * activity. If the top activity is not a BaseCustomActivity, nothing is started. CanClose is
     * passed as the string "false", and LoginActivity.TAG as the boolean true.
     */
    public final void openLoginPage(boolean isPhone) {
        ((MyApplication) Utils.getApp()).getChannel();

        SPUtils.getInstance().getBoolean("key_is_agree", false);
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top instanceof BaseCustomActivity) {
            Intent intent = new Intent(top, LoginActivity.class);
            intent.putExtra("CanClose", "false");
            intent.putExtra(LoginActivity.TAG, true);
            top.startActivity(intent);
            top.finish();
        }
    }

    /**
     * Each call shows the loading dialog and sends its own request, so callers that call it twice,
     * such as readDeviceIdentifier after a permission grant, get two responses. Each response
     * clears and refills the list. Success hands the data to refreshLoginTypes(false). Failure
     * calls refreshLoginTypes(true), which may retry once.
     */
    @SuppressLint("CheckResult")
    public final void fetchSplashConfig() {
        LoadingDialog.show(this);
        HashMap<String, String> params = new HashMap<>();

        int sdkInt = Build.VERSION.SDK_INT;
        // From API 25 (N_MR1) the global device name is read; below that the secure
        // "bluetooth_name" setting is read. Either may be null, and the null is put into the map
        // as it is.
        String deviceName;
        if (sdkInt >= Build.VERSION_CODES.N_MR1) {
            deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
        } else {
            deviceName = Settings.Secure.getString(getContentResolver(), "bluetooth_name");
        }
        params.put("systemName", deviceName);
        params.put("systemVersion", String.valueOf(sdkInt));
        // Sent as width*height, for example "1080*2400" on a 1080-by-2400 screen.
        params.put("resolution", UrlRouter.getScreenWidth() + "*" + UrlRouter.getScreenHeight());
        params.put("uniqueID", DeviceUtils.getUniqueDeviceId());
        params.put("deviceType", DeviceUtils.getModel());
        params.put("imei", imei);
        params.put("queryId", queryId);

        // Account and session ids are sent only when stored and non-empty, so a device that has
        // never logged in sends neither field.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        ServerApi.getInstance().getSplash(ServerApi.toFormBody(params)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SplashResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<SplashResult> result) {
                        // The dialog is dismissed before the response is handled, so it closes on
                        // every success path, including null data.
                        LoadingDialog.dismiss();
                        // Saves the code and data as received, before any check of result.data for
                        // null.
                        if (getApplication() instanceof MyApplication) {
                            ((MyApplication) getApplication()).saveInitInfo(result.code, result.data);
                        }
                        Log.e("TAG", "SPLASHLogininit");
                        // Clearing first keeps two overlapping responses from leaving duplicate
                        // entries in the grid.
                        loginTypeList.clear();
                        if (result.data != null) {
                            // The raw reference is kept separately from the copy in loginTypeList,
                            // because refreshLoginTypes may add a phone entry to the copy.
                            SplashLoginActivity.this.loginTypes = result.data.getLoginTypesNew();
                            if (result.data.getLoginTypesNew() != null) {
                                loginTypeList.addAll(result.data.getLoginTypesNew());
                            }
                            refreshLoginTypes(false);
                            if (result.data.isCheckFirst()) {
                                Adjust.trackEvent(new AdjustEvent("ADJUST_FIRST_LAUNCH_EVENT_TOKEN"));
                            }
                            // The blocking popup appears only when the server flag equals 1 and a
                            // VPN is active. It cannot be closed, has no delete button and offers
                            // one OK button carrying a route string.
                            if (result.data.getCheckVpn() == 1) {
                                if (MyApplication.isVpnActive()) {
                                    CustomAlertBean customAlertBean = new CustomAlertBean();
                                    customAlertBean.setCanClose(false);
                                    customAlertBean.setContent(getResources().getString(R.string.checkvpn));
                                    customAlertBean.setHasDelButton(false);

                                    List<CustomAlertBean.ButtonsBean> buttonsBeanList = new ArrayList<>();
                                    CustomAlertBean.ButtonsBean buttonsBean = new CustomAlertBean.ButtonsBean();
                                    buttonsBean.setName("OK");
                                    buttonsBean.setGotoUrl("sjapp://close.app.html");
                                    buttonsBeanList.add(buttonsBean);

                                    customAlertBean.setButtons(buttonsBeanList);
                                    new SystemNotifyPop(SplashLoginActivity.this, customAlertBean).showPopupWindow();
                                    UrlRouter.trackEvent("VPN_INTERCEPT");
                                }
                            }
                        } else {
                            // With null data the list stays empty, so refreshLoginTypes falls back
                            // to a single phone option.
                            refreshLoginTypes(false);

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LoadingDialog.dismiss();
                        loginTypeList.clear();
                        // Passing true asks refreshLoginTypes for its one retry of this request.
                        refreshLoginTypes(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // ------------------  Google 登录 ----------------------

    public final void loginWithGoogle() {
        // The dialog is shown before any permission step and stays up until the sign-in result or
        // a later callback dismisses it. Outside audit mode, when the stored "key_positonask"
        // equals 1, location permissions are requested first. Sign-in then starts whether or not
        // they were granted.
        LoadingDialog.show(this);
        UrlRouter.trackEvent("LOGIN_GOOGLE");
        boolean isCm = MyApplication.getOnlineAudit(true);
        int age = SPUtils.getInstance().getInt("key_positonask", -1);
        if (!isCm) {
            if (age == 1) {
                String[] Permissions = AppKeys.LOCATION_PERMISSIONS;
                if (!PermissionUtils.hasPermissions(this, Permissions)) {
                    RxPermissions requester = new RxPermissions(this);
                    requester.request(Permissions).subscribe(this::onGooglePermissionGranted, SplashLoginActivity::onIgnoredError);
                } else {
                    startGoogleSignIn();
                }
            } else {
                startGoogleSignIn();
            }
        } else {
            startGoogleSignIn();
        }
    }

    /**
     * Error consumer that does nothing, so a failed permission stream does not go to RxJava's
     * default handler for an unhandled error.
     */
    public static void onIgnoredError(Throwable throwable) throws Exception {
    }

    /**
     * Ignores whether the permission was granted; sign-in proceeds either way.
     */
    private void onGooglePermissionGranted(Boolean isGranted) throws Exception {
        startGoogleSignIn();
    }

    /**
     * Asks for an ID token for the server client id and for the email address. The result comes
     * back through onActivityResult under LOGIN_REQUEST_CODE.
     */
    public final void startGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();


        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        GoogleSignIn.getLastSignedInAccount(this);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, LOGIN_REQUEST_CODE);
    }

    // ------------------  Facebook 登录 ----------------------

    public final void loginWithFacebook() {
        // Logs out of any current Facebook session first so that each tap starts a new login. The
        // result reaches the callback registered in onCreate, because onActivityResult forwards
        // every result to callbackManager. Permission gating matches loginWithGoogle, except that
        // here a failed permission stream has no error consumer.
        LoadingDialog.show(this);
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
        UrlRouter.trackEvent("LOGIN_FACEBOOK");
        int age = SPUtils.getInstance().getInt("key_positonask", -1);
        if (MyApplication.getOnlineAudit(true)) {
            loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
        } else {
            if (age == 1) {
                String[] Permissions = AppKeys.LOCATION_PERMISSIONS;
                if (!PermissionUtils.hasPermissions(this, Permissions)) {
                    RxPermissions requester = new RxPermissions(this);
                    requester.request(Permissions).subscribe(this::onFacebookPermissionGranted);
                } else {
                    loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
                }
            } else {
                loginManager.logInWithReadPermissions(this, Arrays.asList("public_profile"));
            }
        }
    }

    /**
     * Runs on any permission outcome, since the granted flag is not read.
     */
    private void onFacebookPermissionGranted(Boolean isGranted) throws Exception {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    // ------------------  手机号 登录 ----------------------

    public final void loginWithPhone() {
        // Taps that come too fast in a row are dropped before anything is tracked.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        UrlRouter.trackEvent(loginTypes == null ? "LOGIN_MOBILE_ONLY" : "LOGIN_MOBILE_THIRD");
        ((MyApplication) Utils.getApp()).getChannel();

        // In audit mode the user must accept the agreement dialog first. Cancelling only dismisses
        // it, so login does not start.
        if (MyApplication.getOnlineAudit(true)) {
            agreeDialog = new AgreeMentDialog();
            agreeDialog.show(getSupportFragmentManager(), "agreeDialog");
            isAgreeDialogShown = true;
            agreeDialog.setListener(new AgreeMentDialog.AgreementListener() {
                @Override
                public void onConsent() {
                    if (agreeDialog != null) {
                        agreeDialog.dismiss();
                    }
                    SPUtils.getInstance().put("key_is_agree", true, false);
                    // readDeviceIdentifier always ends in at least one splash request.
                    // checkInitAndLogin may send one more if no init id is stored yet.
                    readDeviceIdentifier();
                    checkInitAndLogin();
                }

                @Override
                public void onCancel() {
                    if (agreeDialog != null) {
                        agreeDialog.dismiss();
                    }
                }
            });
        } else {
            // Outside audit mode, agreement is recorded without asking. The location permission
            // step runs only when the stored "key_positonask" equals 1.
            SPUtils.getInstance().put("key_is_agree", true, false);
            int age = SPUtils.getInstance().getInt("key_positonask", -1);
            if (age == 1) {
                requestPhonePermissionAndLogin();
            } else {
                openLoginPage(true);
            }
        }
    }

    /**
     * Marks the first occurrence of the terms text and the privacy text inside the protocol string
     * as white links. A part that is not found is left plain, without failing. LinkMovementMethod
     * is needed for taps on the spans to reach them. The view is shown only when the stored
     * "show_privacy" equals 1; the default of 0 hides it.
     */
    public final void setupAgreementText() {
        String protocol = getString(R.string.system_agreement_protocol);
        SpannableString ss = new SpannableString(protocol);
        String Terms = getString(R.string.system_agreement_protocol_01);
        String Policy = getString(R.string.system_agreement_protocol_02);
        int termsStart = protocol.indexOf(Terms);
        int policyStart = protocol.indexOf(Policy);
        int color = Color.parseColor("#ffffff");

        if (termsStart >= 0) {
            ss.setSpan(new LinkSpan(color, "https://legal.example/service/index.htm", true), termsStart, termsStart + Terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (policyStart >= 0) {
            ss.setSpan(new LinkSpan(color, "https://legal.example/privacy/index.htm", true), policyStart, policyStart + Policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.loginProtocolText.setText(ss);
        binding.loginProtocolText.setMovementMethod(LinkMovementMethod.getInstance());

        if (SPUtils.getInstance().getInt("show_privacy", 0) == 1) {
            binding.loginProtocolText.setVisibility(View.VISIBLE);
        } else {
            binding.loginProtocolText.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the grid from loginTypeList. An empty list gets one phone entry. In audit mode a
     * phone entry is also added when no type contains "mobile". For example, a server list of
     * [facebook, google] in audit mode becomes three entries: the first is full width and the
     * other two are half-width icons.
     */
    public final void refreshLoginTypes(boolean queryApi) {
        boolean isCm = MyApplication.getOnlineAudit(true);
        boolean isTuiguang = MyApplication.isVipTuiguangAudit();

        Log.e("TAG", "isAudit==" + isCm);
        String mChannel = ((MyApplication) Utils.getApp()).getChannel();

        // The audit event is tracked for online audit, for the promotion audit or for the channel
        // named here.
        if (isCm || isTuiguang || TextUtils.equals(mChannel, "goo_kuaishou")) {
            if (isFirstAuditPending) {
                UrlRouter.trackEvent("LOGIN_PAGE_AUDIT");
                isFirstAuditPending = false;
            }
        } else {
            if (isFirstAuditPending) isFirstAuditPending = false;
        }

        if (loginTypeList.isEmpty()) {
            loginTypeList.add(SplashResult.LoginTypesNewBean.ofPhone());
        } else {
            // Only reached when the server sent types, because the error path clears the list
            // first; one type counts as "ONLY", more as "THIRD".
            UrlRouter.trackEvent(loginTypeList.size() == 1 ? "LOGIN_ONLY_ATOMS" : "LOGIN_THIRD_ATOMS");
        }
        if (isCm) {
            boolean hasPhone = false;
            for (SplashResult.LoginTypesNewBean bean : loginTypeList) {
                if (bean.getLoginType().contains("mobile")) {
                    hasPhone = true;
                    break;
                }
            }
            if (!hasPhone) {
                loginTypeList.add(SplashResult.LoginTypesNewBean.ofPhone());
            }
        }

        // Any call before onCreate has created loginTypeAdapter would fail here.
        loginTypeAdapter.notifyDataSetChanged();

        // This is true only from the error path: after a failed splash request a single new one is
        // sent while the screen is open; its failure is not retried again.
        if (queryApi && isSplashRetryPending && isActive) {
            // Clearing the flag before the call stops this retry's own failure from retrying
            // again. isActive blocks a retry once the screen is finishing or destroyed.
            isSplashRetryPending = false;
            fetchSplashConfig();
        }
    }

    @SuppressLint("CheckResult")
    public final void readDeviceIdentifier() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M && sdkInt < Build.VERSION_CODES.O) {
            String[] PERs = new String[]{Manifest.permission.READ_PHONE_STATE};
            if (!PermissionUtils.hasPermissions(this, PERs)) {
                fetchSplashConfig();
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(permission -> onPhoneStatePermission(tm, permission));
                return;
            } else if (tm != null) {
                imei = ImeiUtils.getImei(this);
            }
        } else if (sdkInt < Build.VERSION_CODES.O || sdkInt >= Build.VERSION_CODES.Q) {
            if (sdkInt < Build.VERSION_CODES.Q) {
                imei = ImeiUtils.getImei(this);
            }
        } else {
            String[] PERs = new String[]{Manifest.permission.READ_PHONE_STATE};
            if (!PermissionUtils.hasPermissions(this, PERs)) {
                fetchSplashConfig();
                rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(permission -> onPhoneStatePermissionLegacy(tm, permission));
                return;
            } else if (tm != null) {
                imei = ImeiUtils.getImei(this);
            }
        }
        fetchSplashConfig();
    }

    /**
     * On a denial nothing more happens; the earlier request has already gone out without the IMEI.
     */
    private void onPhoneStatePermission(TelephonyManager tm, Permission permission) throws Exception {
        if (permission.granted) {
            if (tm != null) {
                imei = ImeiUtils.getImei(this);
            }
            fetchSplashConfig();
        }
    }

    /**
     * Same steps as onPhoneStatePermission; it is used for the API 26–28 branch.
     */
    private void onPhoneStatePermissionLegacy(TelephonyManager tm, Permission permission) throws Exception {
        if (permission.granted) {
            if (tm != null) {
                imei = ImeiUtils.getImei(this);
            }
            fetchSplashConfig();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is passed to the Facebook callback manager first, so Facebook login results
        // reach the callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // A sign-in failure throws ApiException here, and its status code chooses between
                // the silent cancel path and a toast. For example, status 12501 only tracks the
                // cancel.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The account id and ID token become the userId and token fields of the server
                // login request.
                loginWithGoogleToken(account.getId(), account.getIdToken());
            } catch (ApiException e) {
                // 登录失败
                if (e.getStatusCode() == 12501) {
                    LoadingDialog.dismiss();
                    // [12501]用户取消
                    UrlRouter.trackEvent("LOGIN_GOOGLE_CANCEL");
                } else {
                    String errorMsg = e.getMessage();
                    ToastUtils2.showToast(this, errorMsg);
                    LoadingDialog.dismiss();
                    UrlRouter.trackEvent("LOGIN_GOOGLE_FAIL", errorMsg, "", "");
                }
            }
        }
    }

    @Override
    public void initView() {
        setupAgreementText();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that a splash failure during setup can still use its one
        // retry.
        isActive = true;

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Cleared first so that the twelve avatars are added exactly once, whatever the layout
        // already held.
        binding.collisionView.removeAllViews();
        for (int resId : avatarResIds) {
            // Inflated with attach set to false and then added, so each image keeps the layout
            // params from its item layout.
            ViewLoginAvatarImgBinding avatarBinding = ViewLoginAvatarImgBinding.inflate(getLayoutInflater(), binding.collisionView, false);
            avatarBinding.avatarImage.setImageResource(resId);
            binding.collisionView.addView(avatarBinding.avatarImage);
        }
        // Two columns; the span lookup below decides whether an entry takes one column or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.loginsRecycler.setLayoutManager(gridLayoutManager);
        // Each option is styled by type: phone is black, Facebook uses the theme colour and Google
        // is white, each with its own icon and label. The last-used badge is shown per the item's
        // flag.
        loginTypeAdapter = new BaseQuickAdapter<SplashResult.LoginTypesNewBean, BaseViewHolder>(R.layout.item_login_type_info, loginTypeList) {
            @Override
            public void convert(BaseViewHolder holder, SplashResult.LoginTypesNewBean item) {
                CardView card = holder.getView(R.id.fl_login_type);
                TextView tvTypeText = holder.getView(R.id.tv_login_type_text);

                holder.setGone(R.id.tv_last_used, item.isLastUsed());
                tvTypeText.setCompoundDrawablePadding(SizeUtils.dp2px(12.0F));

                if (item.isMobile()) {
                    card.setCardBackgroundColor(Color.BLACK);
                    tvTypeText.setTextColor(Color.WHITE);
                    tvTypeText.setText("Continue with Phone");
                    tvTypeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_phone, 0, 0, 0);
                    holder.setBackgroundRes(R.id.tv_last_used, R.drawable.shape_auxiliary3_4r);
                } else if (item.isFacebook()) {
                    card.setCardBackgroundColor(ContextCompat.getColor(SplashLoginActivity.this, R.color.theme_info6));
                    tvTypeText.setTextColor(Color.WHITE);
                    tvTypeText.setText("Continue with Facebook");
                    tvTypeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_facebook, 0, 0, 0);
                    holder.setBackgroundRes(R.id.tv_last_used, R.drawable.shape_black16_4r);
                } else {
                    if (item.isGoogle()) {
                        card.setCardBackgroundColor(Color.WHITE);
                        tvTypeText.setTextColor(Color.BLACK);
                        tvTypeText.setText("Continue with Google");
                        tvTypeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_login_google, 0, 0, 0);
                    }
                    holder.setBackgroundRes(R.id.tv_last_used, R.drawable.shape_auxiliary3_4r);
                }

                // With more than two options, every entry after the first shows only its icon,
                // matching the half-width cells from the span lookup. For example, with three
                // options the second and third sit side by side with no text.
                if (loginTypeList.size() > 2 && holder.getBindingAdapterPosition() > 0) {
                    tvTypeText.setText("");
                    tvTypeText.setCompoundDrawablePadding(0);
                }
            }
        };
        loginTypeAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The first entry always spans both columns. With two or fewer options every entry
                // spans both; otherwise each later entry takes one column. For example, four
                // options are laid out as 1, then 2, then 1 at half width.
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                }

                if (loginTypeList.size() <= 2) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });

        binding.loginsRecycler.setAdapter(loginTypeAdapter);

        // Must exist before any Facebook login or activity result, since onActivityResult
        // dereferences callbackManager unconditionally.
        callbackManager = com.facebook.CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new com.facebook.FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        // This dialog dismissal is followed at once by loginWithFacebookToken
                        // showing a new dialog for the server request.
                        LoadingDialog.dismiss();
                        UrlRouter.trackEvent("LOGIN_FACEBOOK_SUCCESS");
                        Log.e("TAG", "登录成功: " + result.getAccessToken().getToken());
                        AccessToken accessToken = result.getAccessToken();
                        String appID = accessToken.getApplicationId();
                        String userId = accessToken.getUserId();
                        loginWithFacebookToken(userId, accessToken.getToken());
                    }

                    @Override
                    public void onCancel() {
                        Log.e("TAG", "登录取消");
                        LoadingDialog.dismiss();
                        UrlRouter.trackEvent("LOGIN_FACEBOOK_CANCEL");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.e("TAG", "登录错误");
                        LoadingDialog.dismiss();
                        String errorMsg = error.getMessage();
                        ToastUtils2.showToast(getApplicationContext(), errorMsg);
                        UrlRouter.trackEvent("LOGIN_FACEBOOK_FAIL", errorMsg, "", "");
                    }
                });

        // Warms Glide's disk cache with the stored login avatar so a later screen can load it
        // without a network fetch.
        String headUrl = MyApplication.getLoginHead();
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(this).load(headUrl).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                // The bottom spacer is sized to the navigation bar's inset, even when the bar is
                // hidden, with a minimum of 1 px. For example, an inset of 0 gives 1 and an inset
                // of 48 gives 48. The insets are returned unchanged so children still receive
                // them.
                int navigationBarsHeight = windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom;

                int finalHeight = navigationBarsHeight > 0 ? navigationBarsHeight : 1;
                ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
                layoutParams.height = finalHeight;
                return windowInsetsCompat;
            }
        });

        loginTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for an out-of-range position, so such a tap does
                // nothing.
                SplashResult.LoginTypesNewBean item = loginTypeAdapter.getItem(position);
                if (item != null) {
                    if (item.isMobile()) {
                        loginWithPhone();
                    } else if (item.isFacebook()) {
                        loginWithFacebook();
                    } else if (item.isGoogle()) {
                        loginWithGoogle();
                    }
                }
            }
        });
    }

    /**
     * Posts the Facebook token and user id as a form. Only code 100 counts as success: the user
     * fields are written to SPUtils and onUserLoggedIn runs. Any other code goes to
     * serviceException, and transport failures go to handleException.
     */
    public final void loginWithFacebookToken(String userId, String token) {
        LoadingDialog.show(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("userId", userId);
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().loginWithFacebook(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<User> result) {
                        LoadingDialog.dismiss();
                        if (result.code == 100) {
                            User user = result.data;
                            String account = user.getAccountId();
                            if (user.isCheckFirst()) {
                                Adjust.trackEvent(new AdjustEvent("ADJUST_FIRST_LOGIN_EVENT_TOKEN"));
                            }
                            SPUtils.getInstance().put("key_login_accountId", account, false);
                            SPUtils.getInstance().put("key_login_sessionId", user.getSessionId(), false);
                            SPUtils.getInstance().put("key_login_user_data_finish", user.isFinished(), false);
                            String[] sexStrs = getResources().getStringArray(R.array.SexEnum);
                            String accountSex = user.getSex();
                            // The sex is stored only when it equals the first or second SexEnum
                            // entry; any other value leaves the earlier stored value as it was.
                            if (TextUtils.equals(accountSex, sexStrs[0]) || TextUtils.equals(accountSex, sexStrs[1])) {
                                SPUtils.getInstance().put("key_login_account_sex", accountSex, false);
                            }
                            SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), user.getCheckClubMember(), false);
                            VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(user.getVideoChat());
                            SPUtils.getInstance().put("key_login_user_video_status", user.getVideoAuthStatus(), false);
                            // Missing or unparsable flags fall back to their defaults: visit right
                            // to false, nearby and nearby focus to true.
                            boolean visited = StringUtils.parseBooleanWithDefault(user.getCheckVisited(), false);
                            SPUtils.getInstance().put("key_login_visit_other_right", visited, false);

                            MessageHelper.sendMixPushContent(user.getAvatarGif());
                            SPUtils.getInstance().put("key_login_head", user.getAvatarGif(), false);
                            boolean showNearby = StringUtils.parseBooleanWithDefault(user.getShowNearBy(), true);
                            boolean nearByFocus = StringUtils.parseBooleanWithDefault(user.getNearByFocus(), true);
                            SPUtils.getInstance().put("key_is_show_nearby", showNearby, false);
                            SPUtils.getInstance().put("key_nearby_focus", nearByFocus, false);
                            SPUtils.getInstance().put("key_is_show_topic", result.data.isShowTopic(), false);
                            SPUtils.getInstance().put("key_is_show_vip_pop", result.data.isCheckVipPop(), false);
                            SPUtils.getInstance().put("key_is_show_club_pop", result.data.isCheckClubPop(), false);

                            SPUtils.getInstance().put("key_visited_number", result.data.getLikedNewNum(), false);
                            SPUtils.getInstance().put("likeVisitedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
                            SPUtils.getInstance().put("likedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
                            SPUtils.getInstance().put("visitedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);

                            onUserLoggedIn(user, "facebook");
                        } else {
                            ExceptionUtils.serviceException(result.code, result.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(error, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Dismisses the dialog opened by loginWithGoogle, tracks the success, then shows a new dialog
     * for the server request. The response handling writes the same SPUtils keys as
     * loginWithFacebookToken before calling onUserLoggedIn.
     */
    public final void loginWithGoogleToken(String userId, String token) {
        LoadingDialog.dismiss();
        UrlRouter.trackEvent("LOGIN_GOOGLE_SUCCESS");
        LoadingDialog.show(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("userId", userId);
        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().loginWithGoogle(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<User> result) {
                        LoadingDialog.dismiss();
                        if (result.code == 100) {
                            User user = result.data;
                            if (user.isCheckFirst()) {
                                Adjust.trackEvent(new AdjustEvent("ADJUST_FIRST_LOGIN_EVENT_TOKEN"));
                            }
                            String account = user.getAccountId();
                            SPUtils.getInstance().put("key_login_accountId", account, false);
                            SPUtils.getInstance().put("key_login_sessionId", user.getSessionId(), false);
                            SPUtils.getInstance().put("key_login_user_data_finish", user.isFinished(), false);
                            String[] sexStrs = getResources().getStringArray(R.array.SexEnum);
                            String accountSex = user.getSex();
                            if (TextUtils.equals(accountSex, sexStrs[0]) || TextUtils.equals(accountSex, sexStrs[1])) {
                                SPUtils.getInstance().put("key_login_account_sex", accountSex, false);
                            }
                            SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), user.getCheckClubMember(), false);
                            VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(user.getVideoChat());
                            SPUtils.getInstance().put("key_login_user_video_status", user.getVideoAuthStatus(), false);
                            boolean visited = StringUtils.parseBooleanWithDefault(user.getCheckVisited(), false);
                            SPUtils.getInstance().put("key_login_visit_other_right", visited, false);

                            MessageHelper.sendMixPushContent(user.getAvatarGif());
                            SPUtils.getInstance().put("key_login_head", user.getAvatarGif(), false);
                            boolean showNearby = StringUtils.parseBooleanWithDefault(user.getShowNearBy(), true);
                            boolean nearByFocus = StringUtils.parseBooleanWithDefault(user.getNearByFocus(), true);
                            SPUtils.getInstance().put("key_is_show_nearby", showNearby, false);
                            SPUtils.getInstance().put("key_nearby_focus", nearByFocus, false);
                            SPUtils.getInstance().put("key_is_show_topic", result.data.isShowTopic(), false);
                            SPUtils.getInstance().put("key_is_show_vip_pop", result.data.isCheckVipPop(), false);
                            SPUtils.getInstance().put("key_is_show_club_pop", result.data.isCheckClubPop(), false);

                            SPUtils.getInstance().put("key_visited_number", result.data.getLikedNewNum(), false);
                            SPUtils.getInstance().put("likeVisitedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
                            SPUtils.getInstance().put("likedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
                            SPUtils.getInstance().put("visitedGotoUrl", result.data.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);

                            onUserLoggedIn(user, "google");
                        } else {
                            ExceptionUtils.serviceException(result.code, result.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(error, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Updates app-wide flags first. pageType is parsed as an int, defaulting to 0, and only 1
     * turns on online audit; tuiguang equal to 1 turns on the promotion flag. The IM login then
     * uses the stored app key. A finished profile goes to MainActivity, or returns RESULT_OK when
     * the LoginActivity.TAG extra is false. An unfinished profile is copied into
     * RegisterInfoHolder, and regType picks the setup screen. The screen finishes in every case.
     */
    public final void onUserLoggedIn(User user, String provider) {
        MyApplication.saveCheckVip(user.getCheckVip());
        int OnlineAudit = StringUtils.parseIntWithDefault(user.getPageType(), 0);
        MyApplication.setOnlineAudit(OnlineAudit == 1);
        MyApplication.setTuiguangNew(user.getTuiguang() == 1);
        SPUtils.getInstance().put("key_first_sms_code", true, false);
        MyApplication.loginIm(SPUtils.getInstance().getString("init_app_key"));
        if (user.isFinished()) {
            // A missing extra defaults to true, so a plain launch opens MainActivity.
            if (getIntent().getBooleanExtra(LoginActivity.TAG, true)) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                setResult(RESULT_OK);
            }
        } else {
            RegisterInfoHolder holder = RegisterInfoHolder.getInstance(true);
            String Sex = user.getSex();
            String[] sexItems = getResources().getStringArray(R.array.SexEnum);
            if (TextUtils.equals(sexItems[0], Sex) || TextUtils.equals(sexItems[1], Sex)) {
                holder.setSex(Sex);
            }
            holder.setNickName(user.getNickName());
            holder.setLayerBean(user.getLayer());
            holder.setShowLayer(user.getShowLayer());
            String regType = "regType";
            // With no stored value, regType defaults to 1, which opens SexAgeAndNameActivity; any
            // other value opens CreatAccountIdActivity.
            int ZhuCeType = SPUtils.getInstance().getInt(regType, 1);
            if (ZhuCeType == 1) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(SexAgeAndNameActivity.class);
            } else {
                com.blankj.utilcode.util.ActivityUtils.startActivity(CreatAccountIdActivity.class);
            }
        }
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is disabled so that this screen cannot be dismissed by gesture.
        return false;
    }

    @Override
    public void finish() {
        // Clears the flag as soon as finishing begins, ahead of onDestroy, so a splash error
        // arriving in between cannot start a retry.
        if (isActive) {
            isActive = false;
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also covers a destroy that did not go through finish.
        if (isActive) {
            isActive = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each event updates only the matching sensor's latest values; nothing happens until both
        // sensors have reported at least once.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values;
        }
        if (accelerometerValues != null && magneticValues != null) {
            // A false return skips that event, so the avatars keep their last gravity.
            boolean success = SensorManager.getRotationMatrix(mR, null, accelerometerValues, magneticValues);
            if (success) {
                // The horizontal gravity is the negated x-acceleration times 9.8, and the vertical
                // is the y-acceleration times 5. For example, ax = 2 and ay = 9 give
                // applyGravity(-19.6, 45).
                binding.collisionView.applyGravity(-accelerometerValues[0] * 9.8f, accelerometerValues[1] * 5f);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes this listener from both sensors, so no readings arrive while the screen is
        // paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors are registered at UI rate each time the screen resumes, to match the
        // unregister in onPause.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void initImmersionBar() {
        // Makes the status and navigation bars transparent; the insets listener in onCreate then
        // pads the bottom spacer for the navigation bar drawn over the content.
        ImmersionBar ib = ImmersionBar.with(this);
        ib.transparentStatusBar();
        ib.transparentNavigationBar().init();
    }

    @NonNull
    @Override
    public ActivitySplashPageBinding createBinding() {
        return ActivitySplashPageBinding.inflate(getLayoutInflater());
    }
}
