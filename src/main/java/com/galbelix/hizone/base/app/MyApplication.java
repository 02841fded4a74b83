/*
 * Boots the app's SDKs when a process starts, keeps the signed-in account's settings in
 * SharedPreferences through SPUtils, and offers static helpers for styled text, device state
 * checks and server calls. onCreate runs in every process. It starts the NIM client, turns system
 * notifications off while the app is in the foreground, and configures Adjust and EmojiCompat.
 * Only in the main process does it then create billing objects and the ViewModelStore, register
 * listeners, the RxJava error handler and activity callbacks, and preload files. Login state is
 * the pair of stored accountId and sessionId keys: loginIm and buildLoginInfo turn them into NIM
 * credentials, and a failed login blanks both. Activity callbacks keep currentActivity and
 * startedActivityCount current, and a background thread fetches the advertising id.
 */
package com.galbelix.hizone.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.business.ait.UIKitOptions;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nim.uikit.listener.NimModuleContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.base.app.BaseApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.LibraryListenerProvider;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.mixpush.NimSDKOptionConfig;
import com.galbelix.hizone.mixpush.PushConstants;
import com.galbelix.hizone.mixpush.PushContentProvider;
import com.galbelix.hizone.model.ContactInfosBean;
import com.galbelix.hizone.model.RegisterInfoHolder;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.model.SeeMePopwonBean;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.location.LocationProviderImpl;
import com.galbelix.hizone.ui.mvvm.billing.BillingDataSource;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.splash.activity.SplashActivity;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;
import com.galbelix.hizone.ui.vip.popup.SeeMeSurplusPop;

import api2.ServerApi;

import asset.UrlRouter;

import callback.SdkCallback;

import app.chat2.ChatKitConfig;
import chat.ChatSwitch;

import app.common.JsonUtil;
import app.common.StringUtils;

import app.config2.AppKeys;

import app.device.ForegroundDetector;

import app.glide.GlideFacade;

import app.listener.ChatBackupFinisher;
import app.listener.CommentParamsProvider;
import app.listener.ReportUserInfoListener;
import app.listener.ResponseErrorCodeHandler;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.AutoSizeConfig;

import notification.NotificationSettings;

import okhttp3.RequestBody;

import com.bumptech.glide.request.target.Target;

import sdk.SdkInitializer;

import setup.SetupHelper;

import startup.StartupHelper;

/**
 * Extends BaseApplication and overrides getViewModelStore, so the application object serves as the
 * owner for the app-wide view models handed out by getAppViewModel.
 */
public class MyApplication extends BaseApplication {

    /**
     * Static, but written through the instance method setBaseUrl and read through getBaseUrl; it
     * stays null until something sets it.
     */
    public static String  baseUrl;
    /**
     * Held only in memory, so it is lost when the process restarts; setLoginToken writes it and
     * getLoginToken reads it.
     */
    public static String                        loginToken;
    public static String                        userLongitude;
    /**
     * Created lazily on the first getAppViewModel call and reused afterwards, so repeated calls
     * return view models from one store.
     */
    public        ViewModelProvider      viewModelProvider;
    /**
     * Assigned only inside the main-process block of onCreate; getViewModelStore returns this
     * field, so the store exists only after that block has run.
     */
    public        ViewModelStore         viewModelStore;
    /**
     * Built once in the main process during onCreate, before the lifecycle callbacks are
     * registered.
     */
    public        BillingHolder          billingHolder;
    /**
     * Default channel, kept when readChannel finds no matching manifest meta-data or cannot read
     * the package info.
     */
    public        String                 channel = "hizone_google";
    /**
     * Holds whatever list reference setContacts receives; getContacts returns that same reference
     * without copying it.
     */
    public static List<ContactInfosBean> contacts;

    /**
     * Builds the UIKit image and data caches and then pushes a status-bar notification config to
     * the NIM client. It runs from onCreate in the main process, after a successful loginIm, and
     * through refreshNim.
     */
    public static void initImCaches() {
        NimUIKit.getImageLoaderKit().buildImageCache();
        DataCacheManager.buildDataCache();

        // 初始化消息提醒配置
        StatusBarNotificationConfig config = NotificationSettings.getStatusBarConfig();
        // With no saved config, the PushConstants default is used and also saved, so later calls
        // read it back from NotificationSettings instead of falling back again.
        if (config == null) {
            config = PushConstants.notificationConfig;
            NotificationSettings.setStatusBarConfig(config);
        }

        NIMClient.updateStatusBarNotificationConfig(config);
    }


    /**
     * Volatile because NIM login callbacks write it, possibly off the main thread. It is set true
     * optimistically by loginIm and buildLoginInfo and reset to false on failure. isLoggedIn does
     * not read it; that check uses the stored ids.
     */
    public static volatile boolean loggedIn = false;

    /**
     * Copies the server's user flags into preferences. Passing false to SPUtils applies each write
     * asynchronously instead of committing it. Flags that arrive as strings are parsed with
     * defaults: checkVisited false, showNearBy and nearByFocus true. getNotifyGotoUrl() is
     * dereferenced without a check, so it must not be null.
     */
    public static void saveUserPrefs(User user) {
        SPUtils.getInstance().put("key_login_user_video_status", user.getVideoAuthStatus(), false);
        SPUtils.getInstance().put("key_login_user_data_finish", user.isFinished(), false);
        SPUtils.getInstance().put("key_login_visit_other_right", StringUtils.parseBooleanWithDefault(user.getCheckVisited(), false), false);
        SPUtils.getInstance().put("key_is_show_nearby", StringUtils.parseBooleanWithDefault(user.getShowNearBy(), true), false);
        SPUtils.getInstance().put("key_nearby_focus", StringUtils.parseBooleanWithDefault(user.getNearByFocus(), true), false);
        SPUtils.getInstance().put("key_is_show_mine_red", user.isShowMineRedBrage(), false);
        SPUtils.getInstance().put("key_is_show_message_red", user.isShowMsgRedBrage(), false);
        SPUtils.getInstance().put("key_is_show_vip_pop", user.isCheckVipPop(), false);
        SPUtils.getInstance().put("key_is_show_club_pop", user.isCheckClubPop(), false);
        SPUtils.getInstance().put("key_is_show_topic", user.isShowTopic(), false);
        SPUtils.getInstance().put("key_show_nogps_type", user.getShowNoGpsType(), false);
        SPUtils.getInstance().put("key_visited_number", user.getLikedNewNum(), false);
        SPUtils.getInstance().put("likeVisitedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
        SPUtils.getInstance().put("likedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
        SPUtils.getInstance().put("visitedGotoUrl", user.getNotifyGotoUrl().getLikeVisitedGotoUrl(), false);
        saveCheckVip(user.getCheckVip());
        // A pageType of "1" turns online audit on; any other value, or one that cannot be parsed
        // (default 0), turns it off.
        setOnlineAudit(StringUtils.parseIntWithDefault(user.getPageType(), 0) == 1);
        setTuiguangNew(user.getTuiguang() == 1);
        // The pop-up payloads are stored as JSON only when present, so a user without them keeps
        // any JSON saved earlier.
        if (user.getVipPopDto() != null) {
            SPUtils.getInstance().put("key_show_vip_pop_data", JsonUtil.getInstance().toJson(user.getVipPopDto()), false);
        }
        if (user.getClupPopDto() != null) {
            SPUtils.getInstance().put("key_club_pop_data", JsonUtil.getInstance().toJson(user.getClupPopDto()), false);
        }
    }

    public static void saveCardsBoost(boolean isSend) {
        SPUtils.getInstance().put("cards_boost_your_profile", isSend, false);
    }

    /**
     * Stored as a string; isCheckVip counts only the exact text "true" as on.
     */
    public static void saveCheckVip(String checkVip) {
        Log.e("TAG", "isCheckVip-put==: " + checkVip);
        SPUtils.getInstance().put("key_checkVip", checkVip, false);
    }

    /**
     * Blanks the session keys and location with empty strings rather than removing them.
     * isLoggedIn treats empty as signed out, and buildLoginInfo then returns null on the next
     * start. It also logs the NIM client out.
     */
    public static void clearLoginData() {
        SPUtils.getInstance().put("key_login_accountId", "", false);
        SPUtils.getInstance().put("key_login_sessionId", "", false);
        SPUtils.getInstance().put("key_registerinfoholder", "", false);
        SPUtils.getInstance().put("key_visited_number", "", false);
        SPUtils.getInstance().put("key_mLongitude", "", false);
        SPUtils.getInstance().put("key_mLatitude", "", false);
        NIMClient.getService(AuthService.class).logout();
    }


    /**
     * This flag is read by isOnlineAudit, isOnlineAuditOff and getOnlineAudit. Both saveUserPrefs
     * and saveInitInfo set it from a pageType of 1.
     */
    public static void setOnlineAudit(boolean audit) {
        Log.e("setOnlineAudit", "setOnlineAudit==" + audit);
        SPUtils.getInstance().put("key_vip_online_audit", audit, false);
    }

    /**
     * shouldShowGuide defaults to true, so the guide keeps showing until this writes false.
     */
    public static void markGuideShown() {
        SPUtils.getInstance().put("key_show_guide", false, false);
    }

    public static void setSameTagTip(boolean isShowSameTadpTip) {
        SPUtils.getInstance().put("key_is_show_same_tag_tip", isShowSameTadpTip, false);
    }

    /**
     * Set by saveUserPrefs when the user's tuiguang value is exactly 1; isTuiguangNew reads it
     * back with a default of false.
     */
    public static void setTuiguangNew(boolean tuiguangNew) {
        SPUtils.getInstance().put("key_tuiguang_new", tuiguangNew, false);
    }

    public static void setVipTuiguangAudit(boolean audit) {
        SPUtils.getInstance().put("key_vip_tuiguang_audit", audit, false);
    }


    /**
     * The activity currently resumed. It is set in onActivityResumed and cleared when that same
     * activity pauses, stops or is destroyed, so it is null whenever no activity is in the resumed
     * state.
     */
    public    Activity currentActivity = null;
    /**
     * Rises on each onActivityStarted and falls on each onActivityStopped, clamped at zero. A
     * value above zero means at least one activity is started.
     */
    public    int      startedActivityCount;

    /**
     * Makes a blocking call to Google Play services for the advertising id, which is why onCreate
     * runs it on a separate thread. Every failure is logged and leaves the result as an empty
     * string. An id is saved under key_gaid only when it is non-empty.
     */
    public String fetchGaid() {
        String errorMessage = "GooglePlayServicesNotAvailableException";
        String gaid = "";
        AdvertisingIdClient.Info info = null;
        try {
            info = AdvertisingIdClient.getAdvertisingIdInfo(this);
        } catch (IOException e) {
            errorMessage = "IOException";
            Log.e("getGAID", errorMessage);
        } catch (GooglePlayServicesNotAvailableException e) {
            // errorMessage still holds its initial text here, because only the other catch
            // branches overwrite it.
            Log.e("getGAID", errorMessage);
        } catch (Exception e) {
            errorMessage = "Exception:" + e.toString();
            Log.e("getGAID", errorMessage);
        }
        if (info != null) {
            Log.e("getGAID", "gaid用户禁止获取:" + info.isLimitAdTrackingEnabled());
            gaid = info.getId();
            if (!TextUtils.isEmpty(gaid)) {
                SPUtils.getInstance().put("key_gaid", gaid, false);
            }
            Log.e("getGAID", "gaid:" + gaid);
        }
        return gaid;
    }

    public static String getLoginToken() {
        return loginToken;
    }


    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 将<#@...@#>之间的文字加上样式，并在其后追加backStyle
     */
    public static CharSequence buildNumberedSpans(String originalStr, int backStyle, @NonNull CharacterStyle... style) {
        // An empty or null input returns an empty string before any regex work.
        if (TextUtils.isEmpty(originalStr)) {
            return "";
        }
        // Lookbehind and lookahead keep the markers out of the match, and the lazy quantifier
        // stops at the nearest closing marker, so "<#@a@#><#@b@#>" gives "a" and "b". The dot does
        // not match line breaks, so a pair spread over two lines is left as is.
        Pattern p = Pattern.compile("(?<=<#@).*?(?=@#>)");
        Matcher m = p.matcher(originalStr);
        CharSequence newStr = new SpannableStringBuilder(originalStr);
        int i = 0;
        // Example with backStyle 5 on "<#@A@#>,<#@BC@#>": first "A" at 3 replaces [0,7) with "A5",
        // giving "A5,<#@BC@#>"; then "BC" at 11 shifts by 5 per earlier match and replaces [3,11),
        // the exact "<#@BC@#>" span, giving "A5,BC5".
        while (m.find()) {
            i++;
            String str = m.group();
            int start = m.start();
            SpannableString ss = new SpannableString(str + backStyle);
            CharacterStyle characterStyle;
            // The n-th match uses the n-th style. Matches past the array get
            // CharacterStyle.wrap(style[0]), a fresh wrapper, because one span object can be
            // attached at only one place in a Spannable. An empty style array fails with an index
            // error as soon as anything matches.
            if (i - 1 < style.length) {
                characterStyle = style[i - 1];
            } else {
                characterStyle = CharacterStyle.wrap(style[0]);
            }
            // Each match swaps the text between "<#@" and "@#>" for a styled copy with backStyle
            // appended. The matcher reads the original string, but each earlier replacement
            // removed 6 marker characters (3 + 3) and added the backStyle digits, so the range is
            // shifted back by 6 minus that digit count for every previous match.
            ss.setSpan(characterStyle, 0, (str + backStyle).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((SpannableStringBuilder) newStr).replace(start - 3 - (6 - String.valueOf(backStyle).length()) * (i - 1), str.length() + start + 3 - (6 - String.valueOf(backStyle).length()) * (i - 1), ss);
        }
        return newStr;
    }

    /**
     * Colours every "<#...#>" or "<[...]>" section with one colour resource. The second and later
     * matches get wrapped copies of the single span.
     */
    public static CharSequence buildColorHighlight(String originalStr) {
        if (TextUtils.isEmpty(originalStr)) {
            return "";
        }
        int color = ContextCompat.getColor(Utils.getApp(), R.color.color_fe5435);

        return buildStyledText(originalStr, new ForegroundColorSpan(color));
    }

    /**
     * 将<#...#>或<[...]>之间的文字加上样式，<[...]>中的文字同时放大
     */
    public static CharSequence buildStyledText(String originalStr, @NonNull CharacterStyle... style) {
        // Only one marker kind is handled per call. "<#" is checked first, so a string containing
        // both kinds is styled only inside "<#...#>" and keeps its "<[...]>" markers as literal
        // text.
        if (TextUtils.isEmpty(originalStr)) {
            return "";
        }
        // Each marker pair is 4 characters, and replacing a match drops all 4, so the n-th match's
        // original offset moves back by 4 times the earlier matches. For example, "<#ab#>cd<#e#>"
        // first becomes "abcd<#e#>", and "e" at 10 then maps to [4,9).
        if (originalStr.contains("<#")) {
            Pattern p = Pattern.compile("(?<=<#).*?(?=#>)");
            Matcher m = p.matcher(originalStr);
            CharSequence newStr = new SpannableStringBuilder(originalStr);
            int i = 0;
            while (m.find()) {
                i++;
                String str = m.group();
                int start = m.start();
                SpannableString ss = new SpannableString(str);
                CharacterStyle characterStyle;
                if (i - 1 < style.length) {
                    characterStyle = style[i - 1];
                } else {
                    characterStyle = CharacterStyle.wrap(style[0]);
                }
                ss.setSpan(characterStyle, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) newStr).replace(start - 2 - 4 * (i - 1), str.length() + start + 2 - 4 * (i - 1), ss);
            }
            return newStr;
        } else if (originalStr.contains("<[")) {
            Pattern p = Pattern.compile("(?<=<\\[).*?(?=]>)");
            Matcher m = p.matcher(originalStr);
            CharSequence newStr = new SpannableStringBuilder(originalStr);
            int i = 0;
            while (m.find()) {
                i++;
                String str = m.group();
                int start = m.start();
                // A new size span is created for each match, and the text is enlarged by 1.3x;
                // EXCLUSIVE_INCLUSIVE lets the enlargement spread to text later inserted at its
                // end.
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.3f);
                SpannableString ss = new SpannableString(str);
                CharacterStyle characterStyle;
                if (i - 1 < style.length) {
                    characterStyle = style[i - 1];
                } else {
                    characterStyle = CharacterStyle.wrap(style[0]);
                }
                ss.setSpan(characterStyle, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(relativeSizeSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ((SpannableStringBuilder) newStr).replace(start - 2 - 4 * (i - 1), str.length() + start + 2 - 4 * (i - 1), ss);
            }
            return newStr;
        }
        // Without either marker the plain input String comes back unchanged, with no spans.
        return originalStr;
    }

    public static boolean isTuiguangNew() {
        return SPUtils.getInstance().getBoolean("key_tuiguang_new", false);
    }

    public static boolean isVipTuiguangAudit() {
        return SPUtils.getInstance().getBoolean("key_vip_tuiguang_audit", false);
    }


    /**
     * Callers test the result with TextUtils.isEmpty, which covers both a missing value and the
     * empty string that clearLoginData writes.
     */
    @Nullable
    public static String getAccountId() {
        return SPUtils.getInstance().getString("key_login_accountId");
    }

    public static String getLoginHead() {
        return SPUtils.getInstance().getString("key_login_head");
    }

    @Nullable
    public static String getSessionId() {
        return SPUtils.getInstance().getString("key_login_sessionId");
    }

    /**
     * Runs only for a signed-in user with location granted. Ids are added to the form only when
     * non-empty, and the request runs on the io scheduler with results delivered on the main
     * thread. A code of 100 with data stores the visit count and shows the pop-up on the given
     * context. A code of 100 without data changes nothing, another code resets the count to 0, and
     * errors are ignored.
     */
    public static void showSeeMePopup(Context context) {
        if (!isLoggedIn() || !AppKeys.isLocationGranted)
            return;
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getSeeMePopwon(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<SeeMePopwonBean>>() {
            @Override
            public void onNext(ResultResponse<SeeMePopwonBean> seeMePopwonBeanResultResponse) {
                if (seeMePopwonBeanResultResponse.code == 100) {
                    if (seeMePopwonBeanResultResponse.data != null) {
                        SPUtils.getInstance().put("key_visit_times", seeMePopwonBeanResultResponse.data.getTimes(), false);
                        new SeeMeSurplusPop(context, seeMePopwonBeanResultResponse.data).showPopupWindow();
                    }
                } else {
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


    /**
     * Looks only at the process whose name equals the package name, that is, the main process. It
     * counts as background unless its importance is FOREGROUND or VISIBLE, and a locked keyguard
     * also returns true. It returns false when the main process is not in the list.
     */
    public static boolean isInBackgroundOrLocked(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (TextUtils.equals(processInfo.processName, context.getPackageName())) {
                boolean isInBackground = processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;

                boolean isLocked = keyguardManager.inKeyguardRestrictedInputMode();

                return isInBackground || isLocked;
            }
        }

        return false;
    }

    /**
     * Always returns false.
     */
    public static boolean isFeatureDisabled() {
        return false;
    }

    /**
     * isClub starts as true, so with no stored account id the pop-up is never shown. Signed in,
     * the club-member flag is read as a string and parsed with a default of false. Showing the
     * pop-up also needs no club screen open, online audit off and a user who is not female.
     */
    public static boolean shouldShowVipPop() {
        boolean clubpop = ClubPopupWindowNew.isClubActivityShowing();
        boolean isClub = true;
        if (!TextUtils.isEmpty(MyApplication.getAccountId())) {
            isClub = StringUtils.parseBooleanWithDefault(SPUtils.getInstance().getString(AppKeys.buildClubMemberKey()), false);
        }
        return !clubpop && !isClub && isOnlineAuditOff() && !MyApplication.isFemaleUser();
    }

    public static boolean isOnlineAudit() {
        return SPUtils.getInstance().getBoolean("key_vip_online_audit", false);
    }

    /**
     * Unlike isOnlineAudit, the caller chooses what to return when the flag has never been stored.
     */
    public static boolean getOnlineAudit(boolean isHideAudits) {

        return SPUtils.getInstance().getBoolean("key_vip_online_audit", isHideAudits);

    }

    public static boolean isOnlineAuditOff() {
        return !isOnlineAudit();
    }

    public static boolean shouldShowGuide() {
        return SPUtils.getInstance().getBoolean("key_show_guide", true);
    }

    public static boolean isSameTagTipShown() {
        return SPUtils.getInstance().getBoolean("key_is_show_same_tag_tip", false);
    }

    /**
     * The stored sex text is compared with entry 1 of the SexEnum array. If no sex is stored yet,
     * it falls back to the value held during registration. When both are empty the user is neither
     * female nor male.
     */
    public static boolean isFemaleUser() {
        String localSex = SPUtils.getInstance().getString("key_login_account_sex");
        String[] items = Utils.getApp().getResources().getStringArray(R.array.SexEnum);
        if (TextUtils.isEmpty(localSex)) {
            localSex = RegisterInfoHolder.getInstance().getSex();
        }
        if (TextUtils.isEmpty(localSex)) return false;
        return TextUtils.equals(items[1], localSex);
    }

    /**
     * Requires both stored ids to be non-empty and ignores the loggedIn field, so it stays true
     * while a NIM login is still pending.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccountId()) && !TextUtils.isEmpty(getSessionId());
    }

    /**
     * Same lookup as isFemaleUser, matched against entry 0 of the SexEnum array.
     */
    public static boolean isMaleUser() {
        String localSex = SPUtils.getInstance().getString("key_login_account_sex");
        String[] items = Utils.getApp().getResources().getStringArray(R.array.SexEnum);
        if (TextUtils.isEmpty(localSex)) {
            localSex = RegisterInfoHolder.getInstance().getSex();
        }
        if (TextUtils.isEmpty(localSex)) return false;
        return TextUtils.equals(items[0], localSex);
    }

    /**
     * The comparison is case-sensitive, so "TRUE", an empty value or a missing key all return
     * false.
     */
    public static boolean isCheckVip() {
        String accountId = SPUtils.getInstance().getString("key_checkVip", "");
        if (accountId.equals("true")) {
            return true;
        }
        return false;
    }

    /**
     * Reports true when any interface named tun0 or ppp0 is up and has at least one address. Any
     * throwable while listing interfaces counts as no VPN.
     */
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> networks;
            networks = NetworkInterface.getNetworkInterfaces();
            if (networks != null) {
                for (NetworkInterface networkInterface : Collections.list(networks)) {
                    if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                        if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                            return true;
                        }
                    }
                }

            }

        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Installed by initErrorHandler as RxJava's global handler; its throws clause matches that
     * handler's functional signature.
     */
    public static void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ExceptionUtils.handleException(throwable);
    }

    /**
     * The NIM password is the lowercase hex MD5 of the stored session id, and a non-empty token is
     * passed as a third LoginInfo argument. loggedIn is set true before the request is sent, and
     * the callbacks then confirm it or clear it.
     */
    public static void loginIm(String token) {
        Log.e("TAG", "set status im login " + token);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        LogUtils.d(accountId);
        LoginInfo loginInfo;
        if (TextUtils.isEmpty(token)) {
            loginInfo = new LoginInfo(accountId, EncryptUtils.encryptMD5ToString(sessionId).toLowerCase());
        } else {
            loginInfo = new LoginInfo(accountId, EncryptUtils.encryptMD5ToString(sessionId).toLowerCase(), token);
        }
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtils.d("登录成功");
                        Log.e("TAG", "set status im login onSuccess: " + param);

                        loggedIn = true;
                        NimUIKit.setAccount(accountId);
                        PushConstants.setAccount(accountId);
                        initImCaches();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.d("登录失败" + code);
                        Log.e("TAG", "set status im login onFailed: " + code);
                        loggedIn = false;
                        SPUtils.getInstance().put("key_login_accountId", "", false);
                        SPUtils.getInstance().put("key_login_sessionId", "", false);

                    }

                    @Override
                    public void onException(Throwable exception) {
                        loggedIn = false;
                        SPUtils.getInstance().put("key_login_accountId", "", false);
                        SPUtils.getInstance().put("key_login_sessionId", "", false);
                        exception.printStackTrace();
                    }
                };
        loggedIn = true;
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    /**
     * An inner class because it needs MyApplication.this. It pairs the billing data source
     * obtained for the application with a view model built on that same source.
     */
    public class BillingHolder {
        public final BillingDataSource billingDataSource;
        public final BillingViewModel  billingViewModel;

        public BillingHolder() {
            billingDataSource = BillingDataSource.getInstance(MyApplication.this);
            billingViewModel = new BillingViewModel(billingDataSource, MyApplication.this);
        }
    }

    public static final String downloadTag = "HiZoneDownload";


    /**
     * Finds the running process whose pid matches this one. It returns null when the system gives
     * no list or no entry matches, and onCreate then skips the main-process setup.
     */
    public final String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();

        if (runningApps == null) {
            return null;
        }

        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningApps) {
            if (appProcess.pid == pid && appProcess.processName != null) {
                return appProcess.processName;
            }
        }

        return null;
    }

    /**
     * Without a global handler, RxJava sends errors that no subscriber can receive to the thread's
     * uncaught-exception handler. Here they are printed and passed to ExceptionUtils.
     */
    public final void initErrorHandler() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(MyApplication::handleError);
    }

    public final void setupExtras() {

    }

    /**
     * The contact module receives class names rather than instances. The HTTP library gets live
     * objects that supply common request parameters and react to server error codes.
     */
    public final void initListeners() {
        NimModuleContact.getInstance().setReportListenerClassName(ReportUserInfoListener.class.getName());
        NimModuleContact.getInstance().setChatBackListenerClassName(ChatBackupFinisher.class.getName());
        LibraryListenerProvider.getInstance().setOnParamsListener(new CommentParamsProvider());
        LibraryListenerProvider.getInstance().setOnServiceResponseErrorCodeListener(new ResponseErrorCodeHandler());
    }

    public final void setupDefaults() {

    }

    public final void resetStartedCount() {
        this.startedActivityCount = 0;
    }

    /**
     * Returns the field set in the main-process branch of onCreate. getAppViewModel depends on it
     * being set first.
     */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Posts an empty form. On code 100 with data, it caches the whole result as JSON under
     * load_file_bean and then preloads its images. Failures are only printed, and onCreate calls
     * this only when an account id is stored.
     */
    public void loadSaveBeanAndPreload() {
        RequestBody requestBody = ServerApi.toFormBody(new HashMap<>());
        ServerApi.getInstance().loadFiles(requestBody).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ResultResponse<SaveBean>>() {
            @Override
            public void onNext(ResultResponse<SaveBean> bean_Resource) {
                if (bean_Resource.code == 100 && bean_Resource.data != null) {
                    SaveBean bean = bean_Resource.data;
                    String jsonObject = JsonUtil.getInstance().toJson(bean);
                    SPUtils.getInstance().put("load_file_bean", jsonObject, false);
                    List<String> images = bean.getImages();
                    preloadImages(images);
                }

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Adjust.onResume and onPause are tied to every activity's resume and pause so that Adjust can
     * track sessions. The same callbacks keep currentActivity and startedActivityCount current.
     */
    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Adjust.onResume();
                if (currentActivity != activity) {
                    currentActivity = activity;
                }
                // The crop screen is recognised from the activity's toString text, and each time
                // it resumes a registration "Edit" event is sent.
                if (activity.toString().contains("UCropActivity")) {
                    UrlRouter.trackEvent("REG_PAGE", "Edit", "", "");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
                // The clamp keeps the counter from going negative if a stop arrives without a
                // matching counted start.
                startedActivityCount--;
                if (startedActivityCount < 0) {
                    startedActivityCount = 0;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof SplashActivity) {

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }
        });
    }

    /**
     * The process name is read before anything else, because later steps depend on it. NIM is
     * started in every process, and UIKit only where NIMUtil reports the main process. The later
     * block is gated on the process name matching the package name.
     */
    @Override
    public void onCreate() {
        //获取当前进程id
        int pid = android.os.Process.myPid();
        Log.e("Myapplication", "creat");
        Log.e("Myapplication", "MyApplication pid is " + pid);
        String processName = getCurrentProcessName(this);
        super.onCreate();
        SdkInitializer.init(null, new SdkCallback());

        SetupHelper.init(this);

        // buildLoginInfo returns null when no session is stored, so the client starts without
        // credentials; with a session, it also marks the user logged in.
        NIMClient.init(this, buildLoginInfo(), NimSDKOptionConfig.getSdkOptions(this));
        if (NIMUtil.isMainProcess(this)) {
            initNimUiKit();
            initImCaches();
        }
        // System notifications from NIM are muted while the app is in the foreground and enabled
        // again when it moves to the background.
        new ForegroundDetector().register(this, new ForegroundDetector.ForegroundListener() {
            @Override
            public void onForeground() {
                NIMClient.toggleNotification(false);
            }

            @Override
            public void onBackground() {
                NIMClient.toggleNotification(true);
            }
        });

        //添加adjust
        String environment = "production";
        Log.e("AdjustEnvironment", environment);
        // Adjust runs in the production environment with verbose logging.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment);
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);


        // Emoji come from the Google Play services font provider, checked against the certificate
        // array. setReplaceAll(true) draws every emoji with the compat font, not only those the
        // system lacks. The callbacks only log, so a failure leaves the system's own emoji
        // rendering.
        FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs);
// Use a downloadable font for EmojiCompat
        EmojiCompat.Config config_g = new FontRequestEmojiCompatConfig(getApplicationContext(), fontRequest).setReplaceAll(true)
                .registerInitCallback(new EmojiCompat
                        .InitCallback() {

                    @Override
                    public void onInitialized() {
                        super.onInitialized();
                        // Handle initialization success
                        Log.i("EmojiCompat", "EmojiCompat initialized");
                    }

                    @Override
                    public void onFailed(@Nullable Throwable throwable) {
                        super.onFailed(throwable);
                        Log.e("EmojiCompat", "EmojiCompat initialization failed", throwable);
                    }
                });

        EmojiCompat.init(config_g);

        // Billing, the view-model store, listeners, the error handler and activity tracking are
        // set up only in the main process. A null process name also skips this block.
        if (!TextUtils.isEmpty(processName) && getPackageName().equals(processName)) {
            billingHolder = new BillingHolder();
            viewModelStore = new ViewModelStore();
            AutoSizeConfig.getInstance().setBaseOnWidth(true);
            resetStartedCount();
            readChannel();

            setupDefaults();
            setupExtras();
            initListeners();
            initErrorHandler();
            registerLifecycleCallbacks();
            StartupHelper.init(this);
            // The file preload needs an account, so it runs only when an account id is already
            // stored.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("key_login_accountId"))) {
                loadSaveBeanAndPreload();
            }

        }
        // The advertising id lookup blocks, so it runs on its own thread; unlike the block above,
        // it runs in every process.
        new Thread() {
            @Override
            public void run() {
                super.run();
                fetchGaid();

            }
        }.start();
    }

    /**
     * Returns null unless both ids are stored. Otherwise, before returning, it marks the user
     * logged in and sets the account on UIKit and push routing, and it adds the stored
     * init_app_key as a third LoginInfo argument when present.
     */
    public final LoginInfo buildLoginInfo() {
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        String appkey = SPUtils.getInstance().getString("init_app_key");
        if (com.blankj.utilcode.util.StringUtils.isEmpty(accountId) ||
                com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            return null;
        }

        loggedIn = true;
        NimUIKit.setAccount(accountId);
        PushConstants.setAccount(accountId);

        if (TextUtils.isEmpty(appkey)) {
            return new LoginInfo(accountId, EncryptUtils.encryptMD5ToString(sessionId).toLowerCase());

        } else {
            return new LoginInfo(accountId, EncryptUtils.encryptMD5ToString(sessionId).toLowerCase(), appkey);
        }
    }

    /**
     * UIKit's cache directory is the SDK cache directory plus "/app".
     */
    public final UIKitOptions buildUiKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(this) + "/app";
        return options;
    }

    /**
     * Called only from onCreate in the main process. It registers the push handler, initialises
     * UIKit, its location and push-content providers, and the chat configuration, then applies the
     * user's notification setting.
     */
    public final void initNimUiKit() {
        // 注册自定义推送消息处理
        NIMPushClient.registerMixPushMessageHandler(new com.galbelix.hizone.mixpush.MixPushMessageHandler());

        // 以下逻辑只在主进程初始化时执行
        NimUIKit.init(this, buildUiKitOptions());
        // UIKit地理位置
        NimUIKit.setLocationProvider(new LocationProviderImpl());
        ChatKitConfig.init();
        NimUIKit.setCustomPushContentProvider(new PushContentProvider());
        NIMClient.toggleNotification(NotificationSettings.isNotificationEnabled());

        // On Android P and later, WebView refuses to share one data directory across processes. A
        // suffix made from the package name, which is the main process name here, stays the same
        // across launches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getPackageName();
            WebView.setDataDirectorySuffix(processName);
        }
        ChatSwitch.Holder.INSTANCE.setEnabled(true);
    }

    /**
     * Stores startup configuration only for code 100 with a non-null result. The app key comes
     * from the server, or from a bundled constant when the server sends none.
     */
    public void saveInitInfo(int code, SplashResult result) {
        if (code == 100 && result != null) {
            SPUtils.getInstance().put("init_info_id", result.getId(), false);
            SPUtils.getInstance().put("init_info_key", result.getKey(), false);
            if (TextUtils.isEmpty(result.getYunxinAppKey())) {
                byte[] decode = Base64.decode("NjUxYjQwYzMxMjJmMWJiNTFjYmI5OGY0YWI4NjhlOGJfaGl6b25l", Base64.DEFAULT);
                String key = new String(decode).split("_")[0];
                SPUtils.getInstance().put("init_app_key", key, false);
            } else {
                SPUtils.getInstance().put("init_app_key", result.getYunxinAppKey(), false);
            }
            setOnlineAudit(StringUtils.parseIntWithDefault(result.getPageType(), 0) == 1);
            SPUtils.getInstance().put("fullScreenReplyCloseActionType", result.getFullScreenReplyCloseActionType(), false);
            // A HashSet collapses duplicate report actions before they are stored as a string set.
            // getReportActions() must not be null, since addAll would throw.
            Set<String> set = new HashSet<>();
            set.addAll(result.getReportActions());
            SPUtils.getInstance().put("key_reportaction", set, false);
            SPUtils.getInstance().put("key_positonask", result.getPositionReportPosition(), false);
            SPUtils.getInstance().put("screenShotSwitch", result.isScreenShotSwitch(), false);
            SPUtils.getInstance().put("isFirstCardShowPop", result.getFirstHomeRecPopChat() == 1, false);
            SPUtils.getInstance().put("isCheckVpn", result.getCheckVpn() == 1, false);
            if (result.getRegisterConfig() != null) {
                SPUtils.getInstance().put("key_is_show_relationship", result.getRegisterConfig().isShowRelation(), false);
            }
            if (result.getRegisterConfig() != null) {
                SPUtils.getInstance().put("regType", result.getRegisterConfig().getRegType(), false);
                String json = JsonUtil.getInstance().toJson(result.getRegisterConfig());
                SPUtils.getInstance().put("key_regist_config", json, false);
            }
            if (result.getGiveGift() != null) {
                String json = JsonUtil.getInstance().toJson(result.getGiveGift());
                SPUtils.getInstance().put("key_system_free_gift", json, false);
            }
            // An empty afPercent is stored as the string "0.5".
            String afPersent = !TextUtils.isEmpty(result.getAfPercent()) ? result.getAfPercent() : "0.5";
            SPUtils.getInstance().put("afPerCent", afPersent, false);
            //判断展示隐私协议
            SPUtils.getInstance().put("show_privacy", result.getShowPrivacy(), false);

        }


    }


    public void setLoginToken(String token) {
        loginToken = token;
    }

    /**
     * A single worker thread queues one Glide preload per URL, each with disk caching for all
     * variants. Both listeners return true, which tells Glide the event was handled so the preload
     * target is not called; they only log. finalI is a final copy of the index for use inside the
     * listener.
     */
    public void preloadImages(final List<String> imageUrls) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        int finalI = i;
                        GlideFacade.withContext(MyApplication.this)
                                .load(imageUrls.get(i))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                    @Override

                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Log.d("Glide", "预加载失败" + imageUrls.get(finalI));
                                        return true;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        Log.d("Glide", "预加载成功" + imageUrls.get(finalI));
                                        return true;
                                    }
                                })
                                .preload();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    public void setBaseUrl(String baseUrl) {
        MyApplication.baseUrl = baseUrl;
    }

    /**
     * Uses the AndroidViewModelFactory instance for this application, so app-level view models can
     * take the Application in their constructor.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this);
    }

    /**
     * Backed by this application's ViewModelStore through getViewModelStore, so one class always
     * maps to the same instance for the whole process lifetime.
     */
    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(((BaseApplication) this.getApplicationContext()), createViewModelFactory());
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * Reads the channel from the manifest meta-data entry named in the call, falling back to the
     * default; a missing package is only printed.
     */
    public void readChannel() {
        PackageManager pm = this.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            channel = ai.metaData.getString("UMENG_CHANNEL", "hizone_google");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Rebuilds the IM caches and reapplies the notification config through initImCaches.
     */
    public static void refreshNim() {
        initImCaches();
    }

    public static void setContacts(List<ContactInfosBean> contacts) {
        MyApplication.contacts = contacts;
    }

    /**
     * A null input gives an empty span. On API 24 and above, legacy mode keeps the paragraph
     * handling of the older single-argument call used below that level.
     */
    public static Spanned fromHtmlCompat(String htmlString) {
        if (htmlString == null) {
            return new SpannableString("");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(htmlString);
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static List<ContactInfosBean> getContacts() {
        return contacts;
    }
}
