/*
 * Collects static helpers around in-app navigation: openUrl turns a server link into a page, a
 * popup or a web page, and routeScheme and routeFdjWeb rewrite other link forms into input for it.
 * Several routes and the WeChat-check helpers fetch data through ServerApi on the io scheduler
 * first and show their popup on the main thread. loginParams adds the stored account and session
 * ids to each of those request maps. Replies follow one shape: code 100 shows the result, a few
 * known codes open a purchase or verification popup, and other codes or errors go to
 * ExceptionUtils. The rest are small stateless utilities for event logging, assets, screen size,
 * location and distance.
 */
package asset;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.BoostInfoBean;
import com.galbelix.hizone.model.MessageBombPopBean;
import com.galbelix.hizone.model.QuickMatchBean;
import com.galbelix.hizone.model.UseCheckWechatBean;
import com.galbelix.hizone.model.VxProductPopInfoBean;
import com.galbelix.hizone.ui.dynamic.activity.DynamicIssueActivity;
import com.galbelix.hizone.ui.home.activity.UserHomePinNewActivity;
import com.galbelix.hizone.ui.mine.activity.MyMedalActivity;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.vip.popup.BuySuperRecPopup;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.QuickSelectPopup;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.ui.web.WebViewH5Activity;
import com.galbelix.hizone.widget.popup.BoostInfoFinishiPop;
import com.galbelix.hizone.widget.popup.BoostInfoUseingPop;
import com.galbelix.hizone.widget.popup.ChatGuideHPopup;
import com.galbelix.hizone.widget.popup.CheckWeChatZeroPop;
import com.galbelix.hizone.widget.popup.CopyWechatPopup;
import com.galbelix.hizone.widget.popup.MessageBoomMalePop;

import java.io.InputStream;
import java.util.HashMap;

import api2.ServerApi;
import app.chat2.P2pMessageBuilder;
import app.chat2.ParamMapFactory;
import app.common.LoadingDialog;
import app.route.IntentConstants;
import app.util.ToastUtils2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 应用内跳转、用户页/聊天入口、事件上报与常用工具
 */
public final class UrlRouter {
    public static final String TAG = "UrlRouter";

    /**
     * Opens a server "gotoUrl": sjapp:// pages are dispatched by host; http(s) links open in the
     * web page only when openWeb is set (the web pages call this with false first).
     */
    public static boolean openUrl(Context context, String url, boolean openWeb) {
        // A null context or an empty url is refused before any parsing, so callers get false
        // rather than an exception.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Trimming first lets a link with surrounding whitespace still match the scheme prefix and
        // parse to the right host.
        url = url.trim();
        if (!url.startsWith(IntentConstants.SCHEME)) {
            // Links outside the app scheme open only when openWeb is set; the http prefix also
            // covers https, and file links are allowed too; anything else returns false so the
            // caller can handle it.
            if (openWeb && (url.startsWith("http") || url.startsWith("file"))) {
                WebViewH5Activity.start(context, url);
                return true;
            }
            return false;
        }
        Uri uri = Uri.parse(url);
        // A link with no host maps to the empty string, which matches no case and ends in the
        // default branch, logging and returning false.
        String host = uri.getHost() == null ? "" : uri.getHost();
        switch (host) {
            case "close.app.html":
                AppUtils.exitApp();
                return true;
            case "likes.list.html":
                context.startActivity(newIntent(context, LikeYouActivity.class));
                return true;
            case "topic.list.mine.html":
                context.startActivity(newIntent(context, MyMedalActivity.class));
                return true;
            case "location.html":
                // With no class, newIntent gives a bare intent, so the action alone opens the
                // system location settings; the new-task flag is still added for non-Activity
                // contexts.
                context.startActivity(newIntent(context, null).setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return true;
            case "chat.p2p.html":
                // A request code of -1 opens the chat directly; openChat ignores a missing
                // accountId, yet this route still reports true.
                openChat(context, uri.getQueryParameter("accountId"), -1);
                return true;
            case "third.auth.html":
                RealVerifyPopupWindow verifyWindow = new RealVerifyPopupWindow(context);
                verifyWindow.updateForGender(null, true);
                verifyWindow.showPopupWindow();
                return true;
            case "boost.status.pop.html":
                // Returns true as soon as the request is subscribed; the popup appears later, only
                // on a code-100 reply with data, and is the in-use popup while leftSeconds is
                // above zero and the finished one at zero or below.
                ServerApi.getInstance().getBoostInfo(ServerApi.toFormBody(loginParams(new HashMap<>())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PopObserver<BoostInfoBean>() {
                            @Override
                            void show(BoostInfoBean data) {
                                if (data.getLeftSeconds() > 0) {
                                    new BoostInfoUseingPop(context, data).showPopupWindow();
                                } else {
                                    new BoostInfoFinishiPop(context, data).showPopupWindow();
                                }
                            }
                        });
                return true;
            case "boost.reasons.pop.html":
                // the boost's reason picker, which saves the boost (BoostInfoFinishiPop's "Boost now")
                if (!(context instanceof Activity)) {
                    Log.w(TAG, "no activity for " + url);
                    return false;
                }
                QuickSelectPopup.showPopupFrom((Activity) context, uri.getQueryParameter("from"));
                return true;
            case "boost.buy.pop.html":
            case "supperrec.buy.pop.html":
                // the boost shop, opened when a boost save finds no boost left (241 / 220)
                new BuySuperRecPopup(context);
                return true;
            case "bombmsg.buy.pop.html":
                ServerApi.getInstance().getMessageBombPop(ServerApi.toFormBody(loginParams(new HashMap<>())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PopObserver<MessageBombPopBean>() {
                            @Override
                            void show(MessageBombPopBean data) {
                                new MessageBoomMalePop(context, data).showPopupWindow();
                            }
                        });
                return true;
            case "chat.guide.h.pop.html":
                ServerApi.getInstance().getQuickMatch(ServerApi.toFormBody(loginParams(new HashMap<>())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PopObserver<QuickMatchBean>() {
                            @Override
                            void show(QuickMatchBean data) {
                                // The third argument is true for every backType other than 1, for
                                // example 0 or 2.
                                new ChatGuideHPopup(context, data, data.getBackType() != 1).showPopupWindow();
                            }
                        });
                return true;
            default:
                Log.w(TAG, "no route for " + url);
                return false;
        }
    }

    /** Shows the popup of a code-100 reply with data; other codes go to the service error handler. */
    private abstract static class PopObserver<T> extends DefaultObserver<ResultResponse<T>> {
        abstract void show(T data);

        @Override
        public void onNext(ResultResponse<T> response) {
            // A code-100 reply with null data is dropped with no popup and no error, since neither
            // branch matches it.
            if (response.code == 100 && response.data != null) {
                show(response.data);
            } else if (response.code != 100) {
                ExceptionUtils.serviceException(response.code, response.msg);
            }
        }

        @Override
        public void onError(Throwable e) {
            ExceptionUtils.handleException(e);
        }

        @Override
        public void onComplete() {
        }
    }

    private static Intent newIntent(Context context, Class<?> cls) {
        Intent intent = cls == null ? new Intent() : new Intent(context, cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as an application context, so the flag is added only then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * A link of the app's own scheme (R.string.scheme_fdj) is routed as the sjapp:// page of the
     * same scheme-specific part.
     */
    public static boolean routeScheme(Context context, Uri uri, String schemeSpecificPart, boolean openWeb) {
        return openUrl(context, "sjapp:" + (schemeSpecificPart.startsWith("//") ? "" : "//") + schemeSpecificPart, openWeb);
    }

    /** fdjweb:// and fdjwebs:// stand for http:// and https:// pages to open in the web page. */
    public static boolean routeFdjWeb(Context context, String url) {
        String web = url.startsWith("fdjwebs") ? "https" + url.substring(7) : "http" + url.substring(6);
        return openUrl(context, web, true);
    }

    /** @param fromType 来源，见 UserHomePinNewActivity.openProfile */
    public static void openUserHome(Context context, String accountId, int fromType) {
        UserHomePinNewActivity.openProfile(context, accountId, fromType);
    }

    /** @param requestCode <0 直接跳转 */
    public static void openChat(Context context, String accountId, int requestCode) {
        // Returns quietly for a null context or an empty account id, so routes such as
        // chat.p2p.html need no check of their own; the request code reaches queryTopInfo
        // unchanged.
        if (context == null || TextUtils.isEmpty(accountId)) {
            return;
        }
        new P2pMessageBuilder(context, accountId).queryTopInfo(requestCode);
    }

    /** The publish screen closes without topic tags ("medals"), so they are loaded first. */
    public static void openPublish(Activity activity) {
        if (activity != null) {
            // Nothing opens until the medals reply arrives; on a failed request or a non-100 code
            // PopObserver reports the error and the publish screen stays closed, and a null medal
            // list also opens nothing.
            ServerApi.getInstance().getMedals(ServerApi.toFormBody(loginParams(new HashMap<>())))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PopObserver<java.util.List<com.galbelix.hizone.model.MedalBean>>() {
                        @Override
                        void show(java.util.List<com.galbelix.hizone.model.MedalBean> data) {
                            // The list is copied into an ArrayList, which is Serializable, so it
                            // can travel as an Intent extra whatever List type the reply holds.
                            activity.startActivity(new Intent(activity, DynamicIssueActivity.class)
                                    .putExtra("medals", new java.util.ArrayList<>(data)));
                        }
                    });
        }
    }

    /** 埋点：事件名 + 三个附加值（没有统计服务时只写日志） */
    public static void trackEvent(String event, String value1, String value2, String value3) {
        // Only writes an info log line, for example "event open [a|b|c]"; null values print as
        // "null".
        Log.i(TAG, "event " + event + " [" + value1 + "|" + value2 + "|" + value3 + "]");
    }

    public static void trackEvent(String event) {
        // The short form passes empty strings, which log as "event open [||]".
        trackEvent(event, "", "", "");
    }

    /** Decodes an image of the app's assets, or null when it is missing. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        // try-with-resources closes the asset stream on every path; a missing asset or any other
        // exception returns null, and decodeStream itself also returns null for data it cannot
        // decode.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static boolean isCurrentActivity(Activity activity, String simpleName) {
        // Compares the simple class name only, so activities with the same name in different
        // packages both match; a null activity gives false.
        return activity != null && activity.getClass().getSimpleName().equals(simpleName);
    }

    public static boolean isLocationServiceOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider counts as on; a missing LocationManager gives
        // false.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Great-circle distance in km; note the argument order (lat1, lat2, lng1, lng2). */
    public static double distanceKm(double lat1, double lat2, double lng1, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // Haversine formula with an Earth radius of 6371 km: for lat1 0, lat2 0, lng1 0, lng2 1,
        // dLng is about 0.017453 rad, a is about 7.6e-5, and the result is about 111.19 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Shows the loading dialog; the subscriber dismisses it. */
    public static Observable<ResultResponse<Boolean>> unlockPrivilege(Context context, String other) {
        // The login ids are put over the factory map, replacing any keys of the same name when the
        // stored values are non-empty, and then the other account id is added.
        HashMap<String, String> map = loginParams(ParamMapFactory.createParamMap(context));
        map.put("other", other);
        // The Observable is returned unsubscribed, so no request is made until the caller
        // subscribes and chooses its schedulers.
        return ServerApi.getInstance().unlockMessagePrivilege(ServerApi.toFormBody(map));
    }

    /** Adds the stored account and session ids, when present, to a request map. */
    public static HashMap<String, String> loginParams(HashMap<String, String> map) {
        // The ids come from the keys written at login; a null or empty stored value leaves its key
        // out of the map instead of sending an empty field.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // The map passed in is filled and returned, so callers can chain it straight into
        // toFormBody.
        return map;
    }

    /** WeChat check code 226: spends a view directly, toasting the server message. */
    public static void showCheckWechatMessage(String msg, String key, Context context, String from) {
        // The server message serves as the toast tip, and no confirmFlag is sent.
        useWechat(context, key, from, msg, false);
    }

    /** WeChat popup confirmed: spends a view, with confirmFlag when the box was ticked. */
    public static void onCheckWechatPopResult(boolean checked, String key, Context context, String from) {
        // The tip is the fixed unlocked-one-view string rather than a server message; a ticked box
        // adds confirmFlag 1.
        useWechat(context, key, from, context.getString(R.string.successfully_unlocked_consume_one_viewing_privilege), checked);
    }

    /** WeChat check code 221: the zero-price offer for this account. */
    public static void handleCheckWechatKey(Context context, String key) {
        // The loading dialog is shown before the request and dismissed on both the reply and the
        // error path, so every outcome closes it.
        LoadingDialog.show(context);
        ServerApi.getInstance().getVxProductPop(ServerApi.toFormBody(loginParams(new HashMap<>())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<VxProductPopInfoBean>>() {
                    @Override
                    public void onNext(ResultResponse<VxProductPopInfoBean> response) {
                        LoadingDialog.dismiss();
                        if (response.code == 100) {
                            CheckWeChatZeroPop wxPop = new CheckWeChatZeroPop(context);
                            // The reply data goes to the popup as received, along with the key.
                            wxPop.bindData(response.data, key);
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

    private static void useWechat(Context context, String toAccountId, String from, String tips, boolean confirm) {
        HashMap<String, String> map = loginParams(new HashMap<>());
        map.put("toAccountId", toAccountId);
        // confirmFlag is sent only when confirm is true; otherwise the field is left out rather
        // than sent as 0.
        if (confirm) {
            map.put("confirmFlag", "1");
        }
        ServerApi.getInstance().getUseCheckWechat(ServerApi.toFormBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<UseCheckWechatBean>>() {
                    @Override
                    public void onNext(ResultResponse<UseCheckWechatBean> response) {
                        if (response.code == 100) {
                            // An empty tip skips the toast; the contact popup opens only when data
                            // is present and its type is 1.
                            if (!TextUtils.isEmpty(tips)) {
                                ToastUtils2.showToast(context, tips);
                            }
                            if (response.data != null && response.data.getType() == 1) {
                                new CopyWechatPopup(context, response.data).showPopupWindow();
                            }
                        } else if (response.code == 223) {
                            // Code 223 opens the VIP purchase window; the cast requires an
                            // Activity context and throws ClassCastException for any other.
                            new BuyVipPopupWindow((Activity) context, "VMESSAGE", from, false);
                        } else if (response.code == 222) {
                            // Code 222 opens real-name verification, set up the same way as in the
                            // third.auth.html route.
                            RealVerifyPopupWindow window = new RealVerifyPopupWindow(context);
                            window.updateForGender(null, true);
                            window.showPopupWindow();
                        } else {
                            // Other codes go to the three-argument serviceException; this path
                            // shows no loading dialog, so there is none to dismiss.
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
