/*
 * Decides where the app goes at launch, keeping the system splash screen up while it reads the
 * launching intent and the stored login state. A NIM notification, an FCM payload or an ordinary
 * launch or deep link each fill the shared fields gotoUrl, accountId and vipStatus, then lead to
 * the main screen, a chat, profile completion or the login screen. The ordinary route goes through
 * the presenter: requestInitInfo, then onInitSuccess, requestUserInfo and onUserInfoLoaded. The
 * notification routes call getSplash and then checkSession directly with RxJava, doing the work on
 * the io scheduler and delivering results on the main thread. Only the two error handlers release
 * the system splash, showing the error card with a retry button.
 */
package com.galbelix.hizone.ui.splash.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.splashscreen.SplashScreen;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivitySplashBinding;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.mixpush.PushConstants;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.account.activity.CreatAccountIdActivity;
import com.galbelix.hizone.ui.account.activity.SexAgeAndNameActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import io.reactivex.disposables.Disposable;

import contract.SplashContract;
import presenter.SplashPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import app.common.StringUtils;

import asset.UrlRouter;

import okhttp3.RequestBody;

import app.zodiac.VideoDisplayConfigManager;

import app.chat2.P2pMessageBuilder;

import app.config2.AppKeys;

import api2.ServerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

/**
 * app启动页
 */
public class SplashActivity extends BaseVBActivity<SplashContract.Presenter, ActivitySplashBinding> implements SplashContract.View, CancelAdapt {


    /**
     * Assigned only in startLoginPresenter, with a new instance on each call. onInitSuccess
     * dereferences it, so that callback can only be handled after the presenter route has been
     * started.
     */
    public SplashContract.Presenter presenter;
    /**
     * Guard against navigating twice: navigateAfterSplash returns early once it is true. It is set
     * after the NIM notification path opens MainActivity and in goToMainWithTab, and it is reset
     * in onCreate and onRestart.
     */
    public boolean hasJumped = false;
    /**
     * Chat partner taken from a deep link in onInitData. It is read by navigateAfterSplash and
     * cleared after a plain MainActivity launch. Several methods declare a local variable with the
     * same name, which hides this field.
     */
    public String accountId;
    /**
     * Deep-link flag kept as raw text and parsed as a boolean with a default of false, so null or
     * unparsable text counts as false.
     */
    public String vipStatus;
    /**
     * Target passed to MainActivity as the "gotoUrl" extra. It comes from the intent extra on the
     * NIM and normal paths, or from the nested fcmField JSON on the FCM path.
     */
    public String gotoUrl;
    public SplashScreen splashScreen;

    /**
     * Also used by both retry buttons, so it first hides the error card. The result depends on two
     * stores: the first-splash flag in the "magnify_class" file and the account id in the default
     * file.
     */
    @RequiresApi(api = 28)
    public final void checkLoginAndNavigate() {
        binding.emptyCard.setVisibility(View.GONE);
        // 检查登录状态
        SPUtils sp = SPUtils.getInstance("magnify_class");
        // When the flag was never stored it reads as true, so on a fresh install the user always
        // goes to the login screen. For example, a stored false plus account id "42" takes the
        // presenter route instead.
        boolean isFirst = sp.getBoolean("key_first_splash", true);

        // The first-guide flag under this key is written false the first time the login branch
        // runs; the third argument false tells SPUtils to apply rather than commit.
        String backUserId = AppKeys.firstGuideKey();
        boolean isFirstGuide = sp.getBoolean(backUserId, true);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");

        // Despite its name, true here means the user must log in: either this is the first splash
        // or no account id is stored.
        boolean loginStatus = isFirst || TextUtils.isEmpty(accountId);
        if (loginStatus) {
            if (isFirstGuide) sp.put(backUserId, false, false);
            // 未登录，跳转到登录页
            startActivity(new Intent(this, SplashLoginActivity.class));
            finish();
        } else {
            // With a stored account the screen stays on the system splash while the presenter runs
            // requestInitInfo.
            startLoginPresenter();
        }
    }

    /**
     * Result of the presenter's user-info request. Success requires code 100 with non-null data;
     * any other code or null data clears the session and goes to login.
     */
    @Override
    public void onUserInfoLoaded(ResultResponse<User> result) {
        Log.e("TAG", "splash showSessionLoseInfo: ");
        // 判断登录状态是否过期
        if (result.code == 100 && result.data != null) {
            // 登录状态正常，跳转到主页
            binding.emptyCard.setVisibility(View.GONE);
            boolean isFinished = result.data.isFinished();
            // User prefs are saved before the branch, so they are stored even when the profile is
            // unfinished.
            MyApplication.saveUserPrefs(result.data);
            if (isFinished) {
                String sex = result.data.getSex();
                // SexEnum must have at least two entries. The sex value is stored only when it
                // equals one of the first two, so any other value leaves the earlier stored sex
                // unchanged.
                String[] sexArray = getResources().getStringArray(R.array.SexEnum);
                if (TextUtils.equals(sex, sexArray[0])
                        || TextUtils.equals(sex, sexArray[1])) {
                    SPUtils.getInstance().put("key_login_account_sex", sex, false);
                }
                SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), result.data.getCheckClubMember(), false);
                SPUtils.getInstance().put("key_login_head", result.data.getAvatarGif(), false);
                VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(result.data.getVideoChat());
                // A finished profile continues to navigateAfterSplash, which reads the club-member
                // value stored just above.
                navigateAfterSplash();
            } else {
                // An unfinished profile picks its completion screen from regType: a missing value
                // counts as 1 and leads to SexAgeAndNameActivity, any other value to
                // CreatAccountIdActivity.
                if (SPUtils.getInstance().getInt("regType", 1) == 1) {
                    ActivityUtils.startActivity(SexAgeAndNameActivity.class);
                } else {
                    ActivityUtils.startActivity(CreatAccountIdActivity.class);
                }
                finish();
            }
        } else {
            logoutAndGoToLogin();
        }
    }

    /**
     * Empties the session id, account id and register-info holder. The next checkLoginAndNavigate
     * then finds an empty account id and sends the user to login.
     */
    public final void logoutAndGoToLogin() {
        SPUtils.getInstance().put("key_login_sessionId", "", false);
        SPUtils.getInstance().put("key_login_accountId", "", false);
        SPUtils.getInstance().put("key_registerinfoholder", "", false);
        // 登录状态过期，跳转到登录页
        startActivity(new Intent(SplashActivity.this, SplashLoginActivity.class));
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 安装系统 SplashScreen
        splashScreen = SplashScreen.installSplashScreen(this);
        // installSplashScreen has to run before super.onCreate for the androidx splash screen to
        // take over the launch theme.
        super.onCreate(savedInstanceState);
        // 控制系统 SplashScreen 何时消失（保持显示直到我们决定去掉）
        splashScreen.setKeepOnScreenCondition(() -> true);

        Log.d("TAGG", "task=" + getTaskId());
        // When this activity is not the task root and was started from the launcher with
        // ACTION_MAIN, it finishes at once. This way, tapping the icon while the app already has a
        // task returns to that task instead of restarting the splash flow.
        if (!isTaskRoot()) {
            Log.d("TAGG", "isNotTaskRoot=" + getTaskId());
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Clears the per-launch state so that values left in these fields cannot steer this
        // launch.
        hasJumped = false;
        accountId = null;
        vipStatus = null;
        setFullScreen(true);
        // Marks the splash as alive for code that reads PushConstants; onDestroy sets it back to
        // false.
        PushConstants.splashActive = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        PushConstants.splashActive = false;
    }

    /**
     * Click target of the error button wired in onInitFailed. It reruns the whole login check.
     */
    private void onStartClick(View view) {
        checkLoginAndNavigate();
    }

    /**
     * Click target of the error button wired in showNetworkError. It also reruns the ordinary
     * login check, not the notification request chain that failed.
     */
    private void onRetryClick(View view) {
        checkLoginAndNavigate();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Returns false so this screen does not take part in swipe-back.
        return false;
    }

    @NonNull
    @Override
    public ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBeforeInit() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onInitData(Bundle savedInstanceState) {
        // Same launcher and task-root check as in onCreate, repeated here before any intent
        // parsing happens.
        Log.d("TAGG", "task=" + getTaskId());
        if (!isTaskRoot()) {
            Log.d("TAGG", "isNotTaskRoot=" + getTaskId());
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.d("TAGG", "splash.uri=" + uri.toString());
                String schemeFdj = uri.getScheme();
                // Deep links are recognised only when the scheme equals the scheme_fdj string. For
                // a specific part such as //chat.p2p.html?accountId=42&vipStatus=true, accountId
                // becomes "42" and vipStatus becomes "true".
                if (TextUtils.equals(getString(R.string.scheme_fdj), schemeFdj)) {
                    String host = uri.getSchemeSpecificPart();
                    if (!TextUtils.isEmpty(host) && host.contains("chat.p2p.html")) {
                        accountId = uri.getQueryParameter("accountId");
                        vipStatus = uri.getQueryParameter("vipStatus");
                    }
                }
            }
            // Runs for every non-null intent, whether or not it carried a deep link, and picks the
            // navigation route.
            handleIntent(intent);
        }
    }

    public final void startLoginPresenter() {
        // The activity is passed twice, presumably as both its context and its View callback. Each
        // call, including a retry, builds and starts a fresh presenter.
        presenter = new SplashPresenter(this, this);
        presenter.requestInitInfo();
    }

    @Override
    public void onAfterInit() {
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public final boolean handleIntent(Intent intent) {
        Log.d("TAGG", "intent=" + intent);
        if (intent == null) {
            return false;
        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Log.d("TAGG", "intent=parseNotifyIntent");
            parseNimNotifyIntent(intent);
            return true;
        } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
            Log.d("TAGG", "intent=parseFCMNotifyIntent");
            parseFCMNotifyIntent(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
            return true;
        } else {
            Log.d("TAGG", "intent=parseNormalIntent");
            parseNormalIntent(intent);
            return true;
        }
    }

    public final void saveLocaleLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above it takes the user's top preferred locale from the LocaleList;
            // below that it uses the default Locale.
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }

        // The tracked value is language_country; for example en and US give "en_US", and a locale
        // with no country gives "en_".
        UrlRouter.trackEvent("LOCAL_LANGUAGE", locale.getLanguage() + "_" + locale.getCountry(), "", "");
    }


    /**
     * 处理点击云信通知栏进入应用的 Intent
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public final void parseNimNotifyIntent(Intent intent) {
        // gotoUrl is stored here, but the NIM single-message route does not pass it to
        // MainActivity; only the fallback through checkLoginAndNavigate can use it.
        gotoUrl = intent.getStringExtra("gotoUrl");
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

        // Only a notification with exactly one message opens a chat directly. A null or empty list
        // or several messages fall back to the normal login check.
        if (messages != null && messages.size() == 1) {
            Log.d("TAGG", "messages=nim");
            handleNotifyMessages(messages);
        } else {
            checkLoginAndNavigate();
            Log.d("TAGG", "messages=main");
        }
    }

    /**
     * 发起初始化请求，再请求用户信息，成功后打开通知对应的会话
     */
    public final void handleNotifyMessages(ArrayList<IMMessage> messages) {
        // Chained requests: getSplash first, then checkSession with a form body built from stored
        // credentials. A failure in the first request calls onInitFailed, and a failure in the
        // second calls showNetworkError.
        Log.e("TAG", "splash handleIntent: ");
        ServerApi.getInstance().getSplash(ServerApi.buildDeviceBody(this)).subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<SplashResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        onInitFailed(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<SplashResult> result) {
                        binding.emptyCard.setVisibility(View.GONE);
                        // Stores the init result the same way as onInitSuccess before the session
                        // check starts.
                        applyInitResult(result.code, result.data);
                        Log.e("TAGG", "SPLASHinit");
                        saveLocaleLanguage();
                        HashMap<String, String> paramLocation = new HashMap<>();
                        String accountId = SPUtils.getInstance().getString("key_login_accountId");
                        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                        // The account id and session id are sent only when com.blankj.utilcode.util.StringUtils.isEmpty rejects them.
                        // The login flag is always sent as "true".
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                            paramLocation.put("accountId", accountId);
                        }
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                            paramLocation.put("sessionId", sessionId);
                        }
                        paramLocation.put("login", "true");
                        RequestBody body = ServerApi.toFormBody(paramLocation);
                        // 发起登录请求
                        ServerApi.getInstance().checkSession(body).subscribeOn(Schedulers
                                        .io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResultResponse<User>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(@NonNull ResultResponse<User> result) {
                                        // 判断登录状态是否过期
                                        if (result.code == 100 && result.data != null) {
                                            // 登录状态正常，跳转到主页
                                            binding.emptyCard.setVisibility(View.GONE);
                                            boolean isFinished = result.data.isFinished();
                                            MyApplication.saveUserPrefs(result.data);
                                            if (isFinished) {
                                                String sex = result.data.getSex();
                                                String[] sexArray = getResources().getStringArray(R.array.SexEnum);
                                                if (TextUtils.equals(sex, sexArray[0])
                                                        || TextUtils.equals(sex, sexArray[1])) {
                                                    SPUtils.getInstance().put("key_login_account_sex", sex, false);
                                                }
                                                SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), result.data.getCheckClubMember(), false);
                                                SPUtils.getInstance().put("key_login_head", result.data.getAvatarGif(), false);
                                                VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(result.data.getVideoChat());

                                                // get(0) is valid because parseNimNotifyIntent only
                                                // calls this method with a list of exactly one
                                                // message. That message's session id selects the
                                                // chat to open.
                                                String sessionIdPush = messages.get(0).getSessionId();
                                                new P2pMessageBuilder(SplashActivity.this, sessionIdPush)
                                                        .withFrom("ReceiveNotificationResponse")
                                                        .queryTopInfoNoRequestCode();
                                                // MainActivity starts after the chat request without
                                                // a gotoUrl extra. hasJumped is then set so a later
                                                // navigateAfterSplash does nothing.
                                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                hasJumped = true;
                                            } else {
                                                if (SPUtils.getInstance().getInt("regType", 1) == 1) {
                                                    ActivityUtils.startActivity(SexAgeAndNameActivity.class);
                                                } else {
                                                    ActivityUtils.startActivity(CreatAccountIdActivity.class);
                                                }
                                                // 跳转到用户信息完善页
                                            }
                                            // Unlike onUserInfoLoaded, both the finished and the
                                            // unfinished branch share this single finish.
                                            finish();
                                        } else {
                                            // An invalid session clears the stored credentials and
                                            // sends the user to login, as on the presenter route.
                                            logoutAndGoToLogin();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showNetworkError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Final routing for the presenter route. If both a deep-link accountId and club membership are
     * present, it opens the chat when vipStatus parses true, and otherwise the main screen on a
     * chosen tab. Every other case opens MainActivity with gotoUrl.
     */
    public final void navigateAfterSplash() {
        Log.d("TAGG", "isHadJumped = " + hasJumped);
        if (hasJumped) return;
        // Membership is stored under the AppKeys key and read back as a string; a missing or
        // unparsable value counts as false.
        boolean isClubMember = StringUtils.parseBooleanWithDefault(SPUtils.getInstance().getString(AppKeys.buildClubMemberKey()), false);
        if (!TextUtils.isEmpty(accountId) && isClubMember) {
            // Example: accountId "42", membership "true" and vipStatus "true" open the chat with
            // account 42. The same values with vipStatus "false" go to goToMainWithTab.
            if (StringUtils.parseBooleanWithDefault(vipStatus, false)) {
                new P2pMessageBuilder(this, accountId)
                        .withFrom("ReceiveNotificationResponse")
                        .queryTopInfoNoRequestCode();
            } else {
                goToMainWithTab();
            }
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("gotoUrl", gotoUrl);
            startActivity(intent);
            // The deep-link account is cleared only in this branch, after MainActivity has been
            // started.
            accountId = null;
        }
        // Runs on every branch that gets past the hasJumped check, including after
        // goToMainWithTab, which has already called finish.
        finish();
    }

    public final void goToMainWithTab() {
        Intent intent = new Intent(this, MainActivity.class);
        boolean isMember = StringUtils.parseBooleanWithDefault(SPUtils.getInstance().getString(AppKeys.buildClubMemberKey()), false);
        // Tab index 2 for members and 0 for others. navigateAfterSplash calls this only when
        // membership is true, so that call always passes 2.
        int currentPage = isMember ? 2 : 0;
        intent.putExtra("MainActivity.Tag.Default.Position", currentPage);
        intent.putExtra("gotoUrl", gotoUrl);
        startActivity(intent);
        // Blocks a second navigation while this activity is still finishing.
        hasJumped = true;
        finish();
    }

    /**
     * 初始化请求错误流程
     */
    @Override
    @RequiresApi(api = 28)
    public void onInitFailed(Throwable e) {
        Log.e("TAG", "splash failedShowInitInfo: ");
        // Releases the system splash so the error card can be seen. Until an error path like this
        // one runs, the condition set in onCreate keeps the splash on screen.
        splashScreen.setKeepOnScreenCondition(() -> false);
        binding.emptyCard.setVisibility(View.VISIBLE);
        // Retry goes through onStartClick and reruns checkLoginAndNavigate from the start.
        binding.errorButtonText.setOnClickListener(this::onStartClick);
    }

    @Override
    public void onInitSuccess(ResultResponse<SplashResult> result) {
        Log.e("TAG", "splash showInitInfo: ");
        binding.emptyCard.setVisibility(View.GONE);
        // The init result is stored before user info is requested, so later code can see it.
        applyInitResult(result.code, result.data);
        Log.e("TAGG", "SPLASHinit");
        // Asks the presenter for user info with the login flag "true", the same flag the
        // notification paths send to checkSession.
        presenter.requestUserInfo("true");
        saveLocaleLanguage();
    }

    /**
     * 处理 FCM 推送消息
     */
    public final void parseFCMNotifyIntent(String payload) {
        Log.e("TAGG", "FCMNotify==" + payload);
        // The payload is parsed as a flat string map. Its "fcmField" entry holds a second JSON
        // document as text, which is parsed again to reach gotoUrl.
        Map<String, String> customContent = JSON.parseObject(payload, Map.class);
        if (customContent != null) {
            String fcmNotify = customContent.get("FCMNotify");

            Map<String, String> fcmNotifyMap = JSON.parseObject(payload, Map.class);
            if (fcmNotifyMap != null) {
                String fcmField = fcmNotifyMap.get("fcmField");

                // 解析 fcmField
                Map<String, String> fcmFieldMap = JSON.parseObject(fcmField, Map.class);
                if (fcmFieldMap != null) {
                    // Example: the payload {"fcmField":"{\"gotoUrl\":\"x\"}"} sets gotoUrl to "x".
                    // When either map is null, gotoUrl keeps its earlier value.
                    gotoUrl = fcmFieldMap.get("gotoUrl"); // 获取 gotoUrl
                }
            }
        }
        Log.e("TAGG", "gotoUrl==" + gotoUrl);
        Log.e("TAG", "splash parseFCMNotifyIntent: ");
        // Same getSplash and then checkSession chain as handleNotifyMessages, with the same two
        // error handlers.
        ServerApi.getInstance().getSplash(ServerApi.buildDeviceBody(this)).subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<SplashResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        onInitFailed(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultResponse<SplashResult> result) {
                        binding.emptyCard.setVisibility(View.GONE);
                        applyInitResult(result.code, result.data);
                        Log.e("TAGG", "SPLASHinit");
                        saveLocaleLanguage();
                        HashMap<String, String> paramLocation = new HashMap<>();
                        String accountId = SPUtils.getInstance().getString("key_login_accountId");
                        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
                            paramLocation.put("accountId", accountId);
                        }
                        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
                            paramLocation.put("sessionId", sessionId);
                        }
                        paramLocation.put("login", "true");
                        RequestBody body = ServerApi.toFormBody(paramLocation);
                        // 发起登录请求
                        ServerApi.getInstance().checkSession(body).subscribeOn(Schedulers
                                        .io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ResultResponse<User>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(@NonNull ResultResponse<User> result) {
                                        // 判断登录状态是否过期
                                        if (result.code == 100 && result.data != null) {
                                            // 登录状态正常，跳转到主页
                                            binding.emptyCard.setVisibility(View.GONE);
                                            boolean isFinished = result.data.isFinished();
                                            MyApplication.saveUserPrefs(result.data);
                                            if (isFinished) {
                                                String sex = result.data.getSex();
                                                String[] sexArray = getResources().getStringArray(R.array.SexEnum);
                                                if (TextUtils.equals(sex, sexArray[0])
                                                        || TextUtils.equals(sex, sexArray[1])) {
                                                    SPUtils.getInstance().put("key_login_account_sex", sex, false);
                                                }
                                                SPUtils.getInstance().put(AppKeys.buildClubMemberKey(), result.data.getCheckClubMember(), false);
                                                SPUtils.getInstance().put("key_login_head", result.data.getAvatarGif(), false);
                                                VideoDisplayConfigManager.getInstance().setVideoDisplayConfig(result.data.getVideoChat());
                                                // On success this path opens MainActivity with
                                                // gotoUrl but does not set hasJumped or look at
                                                // deep-link fields.
                                                Intent intent = new Intent(SplashActivity.this, com.galbelix.hizone.ui.main.activity.MainActivity.class);
                                                intent.putExtra("gotoUrl", gotoUrl);
                                                startActivity(intent);
                                            } else {
                                                if (SPUtils.getInstance().getInt("regType", 1) == 1) {
                                                    ActivityUtils.startActivity(SexAgeAndNameActivity.class);
                                                } else {
                                                    ActivityUtils.startActivity(CreatAccountIdActivity.class);
                                                }
                                                // 跳转到用户信息完善页
                                            }
                                            // Both profile branches finish the splash here; a
                                            // failed session check goes to logoutAndGoToLogin
                                            // instead.
                                            finish();
                                        } else {
                                            logoutAndGoToLogin();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showNetworkError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 处理正常的 Intent 逻辑
    @RequiresApi(api = Build.VERSION_CODES.P)
    public final void parseNormalIntent(Intent intent) {
        // 处理常规的 Intent，执行应用内跳转逻辑
        gotoUrl = intent.getStringExtra("gotoUrl");
        Log.d("TAGG", "gotoUrl = " + gotoUrl);

        // gotoUrl may be null here; navigateAfterSplash and goToMainWithTab then pass a null extra
        // to MainActivity.
        checkLoginAndNavigate();
    }

    public final void applyInitResult(int code, SplashResult data) {
        // Init info is saved only when the Application is a MyApplication; otherwise only the
        // tracking event below is sent.
        if (getApplication() instanceof MyApplication) {
            ((MyApplication) getApplication()).saveInitInfo(code, data);
        }
        // 保存 google 服务开关  具体看 GoogleApiAvailability.SERVICE_MISSING等字段表示什么
        // isGooglePlayServicesAvailable 返回 0 代表可用
        UrlRouter.trackEvent("HOME_GOOGLE_SERVICE",
                String.valueOf(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0),
                "", "");
    }

    @Override
    @RequiresApi(api = 28)
    public void initView() {
        // INVISIBLE rather than GONE, so the image still takes up its space in the layout.
        binding.splashAdImage.setVisibility(View.INVISIBLE); // 隐藏广告图

        // 初始化网络错误信息
        binding.errorIcon.setImageResource(R.mipmap.icon_net_error);
        // The error card text is filled in once here, so both error handlers only need to make
        // emptyCard visible and wire the button.
        binding.errorDescText.setText(R.string.net_error);
        binding.errorSubDescText.setVisibility(View.VISIBLE);
        binding.errorSubDescText.setText(R.string.net_error_des);
        binding.errorButtonText.setText(R.string.retry);
    }

    @Override
    @RequiresApi(api = 28)
    public void showNetworkError(Throwable e) {
        // Shown when checkSession fails on a notification path.
        binding.emptyCard.setVisibility(View.VISIBLE);
        // Like onInitFailed, release the system splash so the error card can be seen.
        splashScreen.setKeepOnScreenCondition(() -> false);
        // The retry button reruns checkLoginAndNavigate, which goes through the presenter route
        // instead of repeating the notification chain.
        binding.errorButtonText.setOnClickListener(this::onRetryClick);
    }

    @Override
    public void onBackPressed() {
        // Plain delegation; back handling has no splash-specific behaviour.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Plain delegation; key events are not intercepted here.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Clears the jump guard so that when the user comes back to this activity,
        // navigateAfterSplash can navigate again.
        hasJumped = false;
    }

}
