/*
 * Shows in-app popups driven by custom notifications, and keeps a local table of push
 * notifications for the current account. Each popup method parses the notification's JSON content
 * into a bean and finds a host activity through getTopActivity or the base-activity stack. Some
 * methods first preload an avatar image and build the popup only when that load or download
 * reports back. toNotificationBean turns a notification into a row, and handleIncomingPush decides
 * by push type whether to insert it. The count, load and mark methods query that table on the io
 * scheduler; the load methods also mark rows read and delete rows beyond MAX_NOTIFICATIONS.
 */
package com.galbelix.hizone.mixpush;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.db.NotificationDB;
import com.galbelix.hizone.generator.NotificationBean;
import com.galbelix.hizone.model.GuideChatObjBean;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.model.NotifyFreeCoinBean;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.model.VisitedMsgBean;
import com.galbelix.hizone.model.VisitedObjBean;
import com.galbelix.hizone.ui.main.activity.ClubActivity;
import com.galbelix.hizone.widget.popup.ChatGuideDPopup;
import com.galbelix.hizone.widget.popup.ChatGuideEPopup;
import com.galbelix.hizone.widget.popup.ChatGuideFPopup;
import com.galbelix.hizone.widget.popup.ChatGuideGPopup;
import com.galbelix.hizone.widget.popup.ChatGuideJPopup;
import com.galbelix.hizone.widget.popup.ChatGuideKPopup;
import com.galbelix.hizone.widget.popup.ChatGuideLPopup;
import com.galbelix.hizone.widget.popup.FreeCoinGetPopup;
import com.galbelix.hizone.widget.popup.GreetPopup;
import com.galbelix.hizone.widget.popup.MessageNewPopup;
import com.galbelix.hizone.widget.popup.VisitedAPopup;
import com.galbelix.hizone.widget.popup.VisitedCPopup;
import com.galbelix.hizone.widget.popup.VisitedDPopup;
import com.galbelix.hizone.widget.popup.VisitedEPopup;
import com.galbelix.hizone.widget.popup.VisitedFPopup;
import com.galbelix.hizone.widget.popup.VisitedPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.glide.GlideFacade;
import io.reactivex.functions.Function;
import app.activitystack.ActivityStack;
import app.common.JsonUtil;
import asset.UrlRouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import downloader.Callback;
import downloader.Downloader;
import kotlin.jvm.functions.Function1;
import auth.TokenExpiryHandler;
import customservice.dao.NotificationDao;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

/**
 * Every member is static and the class keeps no mutable state, so callers may use any method
 * without setup, from any thread that can reach the main-thread schedulers used below.
 */
public class PushBadgeHelper {

    /**
     * Cap on stored rows per account used by the load methods. With 620 rows, indices 0 to 499 are
     * kept (500 rows) and the 120 rows at indices 500 to 619 are deleted. With 500 or fewer rows,
     * nothing is deleted.
     */
    public static final int MAX_NOTIFICATIONS = 500;

    /**
     * Prefers the base activity tracked by app.common.ActivityStack and falls back to the general
     * top activity from app.activitystack.ActivityStack, so a plain activity can still host a
     * popup. Returns null only when both stacks report none, and callers treat null as "show
     * nothing".
     */
    public static Activity getTopActivity() {
        Activity topActivity = app.common.ActivityStack.getInstance().getTopBaseActivity();
        if (topActivity == null) {
            topActivity = ActivityStack.getInstance().getTopActivity();
        }
        return topActivity;
    }

    /**
     * A null bean or the absence of any top activity makes this a silent no-op; otherwise the
     * popup is built and shown at once on the calling thread.
     */
    public static void showFreeCoinPopup(NotifyFreeCoinBean notifyFreeCoinBean) {
        if (notifyFreeCoinBean == null) return;
        Activity topActivity = getTopActivity();

        if (topActivity == null) return;

        FreeCoinGetPopup freeCoinGetPopup = new FreeCoinGetPopup(topActivity, notifyFreeCoinBean);
        freeCoinGetPopup.showPopupWindow();
    }

    /**
     * Requires a live top activity even on the branch that does not use it, so with no activity on
     * either stack no greeting is shown.
     */
    public static void showGreetPopup(Context context, GuideChatObjBean guideChatObjBean) {
        if (guideChatObjBean == null) return;

        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GreetPopup greetPopup;
        // Guide types 1 and 2 need a guide message with a non-empty avatar GIF; if either is
        // missing the method returns without a popup. Every other type is shown with no further
        // checks.
        if (guideChatObjBean.getGuideTypeInt() == 1 || guideChatObjBean.getGuideTypeInt() == 2) {
            GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
            if (guideMsg == null) return;
            if (TextUtils.isEmpty(guideMsg.getAvatarGif())) {
                return;
            }
            // This branch builds the popup on the passed-in context, while the other branch uses
            // the top activity.
            greetPopup = new GreetPopup(context, guideChatObjBean);
            greetPopup.showPopupWindow();
            return;
        }

        greetPopup = new GreetPopup(topActivity, guideChatObjBean);
        greetPopup.showPopupWindow();
    }

    /**
     * Parses the notification content as a GuideChatObjBean and gives its guide message straight
     * to the popup once a top activity exists. Unparseable content (null bean) shows nothing.
     */
    public static void showChatGuideDPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;

        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        ChatGuideDPopup chatGuideDPopup = new ChatGuideDPopup(topActivity, guideMsg);
        chatGuideDPopup.showPopupWindow();
    }

    /**
     * Same flow as showChatGuideDPopup, but it also returns quietly when the parsed bean carries
     * no guide message.
     */
    public static void showChatGuideEPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        if (guideMsg == null) return;
        ChatGuideEPopup chatGuideEPopup = new ChatGuideEPopup(topActivity, guideMsg);
        chatGuideEPopup.showPopupWindow();
    }

    /**
     * Like showChatGuideEPopup, and it skips showing when the popup reports it is already showing.
     */
    public static void showChatGuideFPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        if (guideMsg == null) return;
        ChatGuideFPopup popup = new ChatGuideFPopup(topActivity, guideMsg);
        if (popup.isShowing()) return;
        popup.showPopupWindow();
    }

    /**
     * Loads the other party's avatar GIF through Glide into the full disk cache before the popup
     * exists. The popup appears only in onResourceReady, so a failed load shows nothing.
     */
    public static void showChatGuideGPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        if (guideMsg == null) return;
        GlideFacade.withActivity(topActivity)
                .load(guideMsg.getOtherAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The top activity is looked up again because the user may have moved on
                        // while the image loaded. A finishing activity is skipped, since a window
                        // cannot be attached to it.
                        Activity topActivity = getTopActivity();
                        if (topActivity != null && !topActivity.isFinishing()) {
                            BasePopupWindow greetPopup = new ChatGuideGPopup(topActivity, guideMsg);
                            if (greetPopup.isShowing()) return;
                            greetPopup.showPopupWindow();
                        }
                    }

                    // This target never keeps the drawable, so there is nothing to release when
                    // Glide clears it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    /**
     * The parsed bean serves only as a check that the content is a valid guide payload; none of
     * its fields are used. The method then routes the top activity to a fixed in-app route through
     * UrlRouter.
     */
    public static void openChatGuideHPage(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null)
            return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        UrlRouter.openUrl(topActivity, "sjapp://chat.guide.h.pop.html", false);
    }

    /**
     * Same preload-then-show flow as showChatGuideGPopup, except that it preloads the guide
     * message's own avatar GIF rather than the other party's.
     */
    public static void showChatGuideJPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        if (guideMsg == null) return;
        GlideFacade.withActivity(topActivity)
                .load(guideMsg.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Re-resolved after the asynchronous load, for the same reason as in
                        // showChatGuideGPopup.
                        Activity topActivity = getTopActivity();
                        if (topActivity != null && !topActivity.isFinishing()) {
                            BasePopupWindow jPopup = new ChatGuideJPopup(topActivity, guideMsg);
                            if (jPopup.isShowing()) {
                                return;
                            }
                            jPopup.showPopupWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Identical to showChatGuideJPopup apart from the popup class it builds.
     */
    public static void showChatGuideKPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        if (guideMsg == null) return;
        GlideFacade.withActivity(topActivity)
                .load(guideMsg.getAvatarGif())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Re-resolved after the asynchronous load, so the popup attaches to
                        // whatever screen is current when the image is ready.
                        Activity topActivity = getTopActivity();
                        if (topActivity != null && !topActivity.isFinishing()) {
                            BasePopupWindow kPopup = new ChatGuideKPopup(topActivity, guideMsg);
                            if (kPopup.isShowing()) {
                                return;
                            }
                            kPopup.showPopupWindow();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Parses the guide payload and shows ChatGuideLPopup with its guide message, with no image
     * preload and no showing check.
     */
    public static void showChatGuideLPopup(Context context, CustomNotification customNotification) {
        GuideChatObjBean guideChatObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), GuideChatObjBean.class);
        if (guideChatObjBean == null)
            return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        GuideMsgBean guideMsg = guideChatObjBean.getGuideMsg();
        ChatGuideLPopup chatGuideLPopup = new ChatGuideLPopup(topActivity, guideMsg);
        chatGuideLPopup.showPopupWindow();
    }

    /**
     * Needs a parsed VisitedObjBean, a tracked base activity, and a visited message with a
     * non-empty avatar GIF. The GIF is fetched through Downloader first, and the popup is built
     * only in the download callback.
     */
    public static void showVisitedCPopup(Context context, CustomNotification customNotification) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null) return;
        // Only the base-activity lookup is checked here, without the generic-stack fallback used by
        // getTopActivity.
        if (app.common.ActivityStack.getInstance().getTopBaseActivity() == null) return;
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();
        if (visitedMsgBean == null || TextUtils.isEmpty(visitedMsgBean.getAvatarGif()))
            return;

        Downloader.downloadUrlDefaultSize(visitedMsgBean.getAvatarGif(), new Callback<String>() {
            @Override
            public void onResult(List<String> downloaded) {
                // The base activity is checked again and read afresh in the callback, because the
                // one present at request time may be gone by the time the download reports.
                if (app.common.ActivityStack.getInstance().getTopBaseActivity() != null) {
                    VisitedCPopup visitedCPopup = new VisitedCPopup(app.common.ActivityStack.getInstance().getTopBaseActivity(), visitedMsgBean);
                    visitedCPopup.showPopupWindow();
                }
            }
        });
    }

    /**
     * Needs at least one visiting user. All their avatar GIFs are downloaded as one batch before
     * the popup is shown on the base activity found when the callback runs.
     */
    public static void showVisitedDPopup(Context context, CustomNotification customNotification) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null) return;
        if (app.common.ActivityStack.getInstance().getTopBaseActivity() == null) return;
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();
        if (visitedMsgBean == null || visitedMsgBean.getUsers() == null || visitedMsgBean.getUsers().size() == 0)
            return;
        // The Function1 maps each UsersBean to its avatar GIF URL, so the downloader receives one
        // URL per user in list order.
        Downloader.downloadUrlsTransformedDefaultSize(visitedMsgBean.getUsers(), new Function1<VisitedMsgBean.UsersBean, String>() {
            @Override
            public String invoke(VisitedMsgBean.UsersBean input) {
                return input.getAvatarGif();
            }
        }, new Callback<String>() {
            @Override
            public void onResult(List<String> downloaded) {
                // Checked again at callback time, because the activity seen before the download
                // may have closed.
                if (app.common.ActivityStack.getInstance().getTopBaseActivity() != null) {
                    VisitedDPopup visitedDPopup = new VisitedDPopup(app.common.ActivityStack.getInstance().getTopBaseActivity(), visitedMsgBean);
                    visitedDPopup.showPopupWindow();
                }
            }
        });

    }

    /**
     * Passes the caller's type string through to VisitedPopup unchanged. The visited message may
     * be null here, since only the outer bean and the activity are checked.
     */
    public static void showVisitedPopup(Context context, CustomNotification customNotification, String type) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();

        VisitedPopup visitedPopup = new VisitedPopup(topActivity, visitedMsgBean, type);
        visitedPopup.showPopupWindow();
    }

    /**
     * Same minimal flow as showVisitedPopup, without a type argument: parse, require a top
     * activity, show.
     */
    public static void showVisitedAPopup(Context context, CustomNotification customNotification) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null) return;
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();

        VisitedAPopup visitedAPopup = new VisitedAPopup(topActivity, visitedMsgBean);
        visitedAPopup.showPopupWindow();
    }

    /**
     * Shows VisitedEPopup on the top activity and skips it when the popup reports it is already
     * showing. A missing visited message is not checked.
     */
    public static void showVisitedEPopup(Context context, CustomNotification customNotification) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null)
            return;
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();
        Activity topActivity = getTopActivity();
        if (topActivity == null) return;
        VisitedEPopup visitedEPopup = new VisitedEPopup(topActivity, visitedMsgBean);
        if (visitedEPopup.isShowing()) return;
        visitedEPopup.showPopupWindow();
    }


    /**
     * Preloads the other party's avatar with a blocking Glide get on the io scheduler, then shows
     * the popup on the main thread. Nothing happens if there is no visited message, no top
     * activity, or the activity is finishing.
     */
    public static void showVisitedFPopup(Context context, CustomNotification customNotification) {
        VisitedObjBean visitedObjBean = JsonUtil.getInstance().fromJson(customNotification.getContent(), VisitedObjBean.class);
        if (visitedObjBean == null)
            return;
        Activity topActivity = getTopActivity();
        VisitedMsgBean visitedMsgBean = visitedObjBean.getVisitedMsgBean();
        if (visitedMsgBean == null) return;
        if (topActivity != null && !topActivity.isFinishing()) {
            // The blocking submit().get() must stay on the io scheduler set here; observeOn moves
            // the popup work back to the main thread.
            Observable.just(visitedMsgBean.getOtherAvatarGif())
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, String>() {
                        @Override
                        public String apply(String input) throws Exception {
                            //加载资源到内存
                            GlideFacade.withActivity(topActivity).load(input).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get();
                            return input;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResourceObserver<String>() {

                        @Override
                        public void onNext(String value) {
                            // The activity is re-resolved on the main thread, since the captured
                            // one was used only as the Glide lifecycle owner.
                            Activity topActivity = getTopActivity();
                            if (topActivity == null || topActivity.isFinishing()) return;
                            VisitedFPopup visitedFPopup = new VisitedFPopup(topActivity, visitedMsgBean);
                            visitedFPopup.showPopupWindow();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed preload still shows the popup, so the image error only
                            // means the avatar is not cached in advance.
                            Activity topActivity = getTopActivity();
                            if (topActivity == null || topActivity.isFinishing()) return;
                            VisitedFPopup visitedFPopup = new VisitedFPopup(topActivity, visitedMsgBean);
                            visitedFPopup.showPopupWindow();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * Starts a three-second timer on the computation scheduler and observes it on the main thread.
     * Every callback is empty and the call returns at once without blocking the caller.
     */
    public static void waitThreeSeconds() {
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Long>() {

                    @Override
                    public void onNext(Long value) {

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
     * Reads the general top activity and hands it to TokenExpiryHandler.handleExpiry unless it is
     * a ClubActivity, in which case nothing happens.
     */
    public static void finishActivityUnlessClub() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof ClubActivity)
            return;
        else {
            TokenExpiryHandler.handleExpiry(activity);
        }
    }

    /**
     * Copies the notification's fields into a new NotificationBean for storage, returning null for
     * a null input. The anti-spam and config parts are copied only when present, and the owning
     * account is stamped only when the app reports a non-empty one.
     */
    public static NotificationBean toNotificationBean(CustomNotification customNotification) {
        if (customNotification == null) return null;
        NotificationBean notificationBean = new NotificationBean();
        notificationBean.setApnsText(customNotification.getApnsText());
        notificationBean.setContent(customNotification.getContent());
        notificationBean.setFromAccount(customNotification.getFromAccount());
        notificationBean.setSendToOnlineUserOnly(customNotification.isSendToOnlineUserOnly());
        notificationBean.setSessionId(customNotification.getSessionId());
        // Session type is stored as its numeric value, so the enum can be rebuilt from the column
        // later.
        notificationBean.setSessionTypeValue(customNotification.getSessionType().getValue());
        notificationBean.setTime(customNotification.getTime());
        // Without an anti-spam option, the three anti-spam fields stay at the bean's defaults.
        NIMAntiSpamOption nimAntiSpamOption = customNotification.getNIMAntiSpamOption();
        if (nimAntiSpamOption != null) {
            notificationBean.setAntiSpamEnable(nimAntiSpamOption.enable);
            notificationBean.setAntiSpamConfigId(nimAntiSpamOption.antiSpamConfigId);
            notificationBean.setAntiSpamContent(nimAntiSpamOption.content);
        }
        CustomNotificationConfig config = customNotification.getConfig();
        if (config != null) {
            notificationBean.setEnablePushNick(config.enablePush);
            notificationBean.setEnablePushNick(config.enablePushNick);
            notificationBean.setEnableUnreadCount(config.enableUnreadCount);
        }
        // The stamped account is what the user-scoped queries and the account-equality checks
        // later in this class match on.
        String accountId = MyApplication.getAccountId();
        if (!TextUtils.isEmpty(accountId))
            notificationBean.setUserAccount(accountId);
        return notificationBean;
    }

    /**
     * Returns true when the push is accepted for storage and false when it is dropped. A true
     * result means only that the insert has been scheduled on the io scheduler, not that the row
     * is written yet.
     */
    public static boolean handleIncomingPush(NotificationBean notificationBean) {
        if (notificationBean == null) {
            return false;
        }
        PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(notificationBean.getContent(), PushContentBean.class);
        if (pushContentBean != null) {
            boolean saveFlag = pushContentBean.isSaveFlag();
            // The type strings come from the SystemNotifyTypeEnum array resource and are compared
            // by index, so reordering that array changes which pushes are stored.
            Context context = (MyApplication) Utils.getApp();
            String[] cont = context.getResources().getStringArray(R.array.SystemNotifyTypeEnum);
            // Pushes whose type equals array entry 1, 2 or 30 are always stored, whatever their
            // save flag says.
            if (pushContentBean.getType().equals(cont[2]) || pushContentBean.getType().equals(cont[1]) || pushContentBean.getType().equals(cont[30])) {
                NotificationDao notificationDao = NotificationDB.getInstance(context).getNotificationDao();
                if (notificationDao == null) {
                    return false;
                } else {
                    // The insert runs on an io thread through a fire-and-forget subscribe, so the
                    // method returns before the row is written.
                    Observable.just(notificationDao)
                            .subscribeOn(Schedulers.io())
                            .map(new Function<NotificationDao, NotificationDao>() {
                                @Override
                                public NotificationDao apply(NotificationDao input) {
                                    input.insert(notificationBean);
                                    return input;
                                }
                            }).subscribe();
                }

            } else if (pushContentBean.getType().equals(cont[0])) {
                // A push whose type equals array entry 0 is stored only when its save flag is set;
                // otherwise it is rejected.
                if (!saveFlag) {
                    return false;
                } else {
                    NotificationDao notificationDao = NotificationDB.getInstance(context).getNotificationDao();
                    if (notificationDao == null) {
                        return false;
                    } else {
                        Observable.just(notificationDao)
                                .subscribeOn(Schedulers.io())
                                .map(new Function<NotificationDao, NotificationDao>() {
                                    @Override
                                    public NotificationDao apply(NotificationDao input) {
                                        input.insert(notificationBean);
                                        return input;
                                    }
                                }).subscribe();
                    }
                }

            } else {
                // Any other type, and unparseable content further down, is not stored and yields
                // false.
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * The top banner of a stored push, over the screen on top but not over the open chat. Its list:
     * the unread likes and visits stored so far, this push last (its row may not be written yet);
     * past three the banner sums them up.
     */
    public static void showPushBanner(CustomNotification customNotification) {
        // The push is parsed on the calling thread; the database query and filtering below run on
        // the io scheduler.
        PushContentBean push = JsonUtil.getInstance().fromJson(customNotification.getContent(), PushContentBean.class);
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        Observable.just(notificationDao).subscribeOn(Schedulers.io()).map(input -> {
            List<PushContentBean> list = new ArrayList<>();
            // Only unread rows for the current account are read (read status 0), so rows of other
            // accounts never reach the banner.
            for (NotificationBean bean : input.findByReadStatusAndUser(0, MyApplication.getAccountId())) {
                // The stored copy of this same push is recognised by equal time and content and
                // skipped, so it is not counted twice once its row has been written.
                if (bean.getTime() != customNotification.getTime() || !TextUtils.equals(bean.getContent(), customNotification.getContent())) {
                    list.add(JsonUtil.getInstance().fromJson(bean.getContent(), PushContentBean.class));
                }
            }
            // Appending the push last, after skipping its stored copy, puts it in the list exactly
            // once whether or not its insert has finished.
            list.add(push);
            String[] cont = Utils.getApp().getResources().getStringArray(R.array.SystemNotifyTypeEnum);
            List<PushContentBean> likesAndVisits = new ArrayList<>();
            for (PushContentBean item : list) {
                // Keeps only items whose type equals array entry 1, 2 or 30. Example: three stored
                // rows of those types plus this push of another type give a list of three.
                if (TextUtils.equals(cont[1], item.getType()) || TextUtils.equals(cont[2], item.getType()) || TextUtils.equals(cont[30], item.getType())) {
                    likesAndVisits.add(item);
                }
            }
            return likesAndVisits;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            Activity topActivity = getTopActivity();
            // No banner when there is no usable activity or when the chat screen named here is on
            // top.
            if (topActivity == null || topActivity.isFinishing() || UrlRouter.isCurrentActivity(topActivity, "NimP2PMessageActivity")) return;
            MessageNewPopup popup = new MessageNewPopup(topActivity);
            // The sender, this push and the filtered list are given to the popup before it is
            // shown, so it can lay out its content first.
            popup.showNotification(customNotification.getFromAccount(), push, list);
            popup.showPopupWindow();
        });
    }

    /**
     * Blocks the calling thread until Glide has the image in its caches, then returns the same
     * URL. It belongs off the main thread, and any load failure comes out of get() as a thrown
     * exception.
     */
    public static String preloadAvatar(final Activity topActivity, String otherAvatarGif) throws Exception {
        GlideFacade.withActivity(topActivity).load(otherAvatarGif).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get();
        return otherAvatarGif;
    }

    /**
     * Counts unread rows for the current account whose type is not array entry 1, 2 or 30, and
     * delivers the count to the given observer on the main thread. With no DAO, the observer is
     * never called.
     */
    public static void countUnreadNotifications(DefaultObserver<Integer> responseCallback) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            // subscribeOn, declared further down, still governs the subscription to this source,
            // so the DAO query in flatMap runs on the io scheduler.
            Observable.just(notificationDao)
                    .flatMap(new Function<NotificationDao, ObservableSource<List<NotificationBean>>>() {
                        @Override
                        public ObservableSource<List<NotificationBean>> apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByReadStatus(0);
                            // fromArray with a single list argument emits that whole list as one
                            // item, so the following map runs once per query.
                            return Observable.fromArray(notificationBeans);
                        }
                    })
                    .map(new Function<List<NotificationBean>, Integer>() {
                        @Override
                        public Integer apply(List<NotificationBean> input) {
                            List<NotificationBean> notificationBeans = input;
                            int count = 0;
                            // A null or empty result yields 0 without reading the type array.
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                String[] cont = ((MyApplication) Utils.getApp()).getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                                for (NotificationBean bean : notificationBeans
                                        ) {
                                    // The query here does not filter by user, so this check drops
                                    // rows belonging to other accounts.
                                    boolean show = TextUtils.equals(bean.getUserAccount(), MyApplication.getAccountId());
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(bean.getContent(), PushContentBean.class);
                                    // Only types outside entries 1, 2 and 30 are counted;
                                    // countPendingNotifications counts the complement, so the two
                                    // counts split the unread rows between them.
                                    if (!TextUtils.equals(cont[1], pushContentBean.getType()) && !TextUtils.equals(cont[2], pushContentBean.getType()) && !TextUtils.equals(cont[30], pushContentBean.getType())) {
                                        if (!bean.isMarkRead() && show) {
                                            count++;
                                        }
                                    }
                                }
                                return count;
                            } else {
                                return 0;
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(responseCallback);

        }
    }

    /**
     * Counts the current account's unread rows whose type is array entry 1, 2 or 30, using the
     * same single-list flatMap and io-to-main scheduling as countUnreadNotifications.
     */
    public static void countPendingNotifications(DefaultObserver<Integer> responseCallback) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            Observable.just(notificationDao)

                    .flatMap(new Function<NotificationDao, ObservableSource<List<NotificationBean>>>() {
                        @Override
                        public ObservableSource<List<NotificationBean>> apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByReadStatusAndUser(0, MyApplication.getAccountId());
                            return Observable.fromArray(notificationBeans);
                        }
                    })
                    .map(new Function<List<NotificationBean>, Integer>() {
                        @Override
                        public Integer apply(List<NotificationBean> input) {
                            List<NotificationBean> notificationBeans = input;
                            int count = 0;
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                String[] cont = ((MyApplication) Utils.getApp()).getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                                for (NotificationBean bean : notificationBeans
                                        ) {
                                    boolean show = TextUtils.equals(bean.getUserAccount(), MyApplication.getAccountId());
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(bean.getContent(), PushContentBean.class);
                                    // The inverse of the filter in countUnreadNotifications: here
                                    // only entries 1, 2 and 30 count. Example: unread rows of
                                    // types entry 1, entry 5 and entry 30 give 2 here and 1 there.
                                    if (TextUtils.equals(cont[1], pushContentBean.getType()) || TextUtils.equals(cont[2], pushContentBean.getType()) || TextUtils.equals(cont[30], pushContentBean.getType())) {
                                        if (!bean.isMarkRead() && show) {
                                            count++;
                                        }
                                    }
                                }
                                return count;
                            } else {
                                return 0;
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(responseCallback);

        }
    }

    /**
     * Loads the current account's rows, attaches each parsed payload, and returns the rows whose
     * type is neither VISITED nor LIKED. It rewrites the payload of the entry at the given index
     * as read and deletes rows past the cap.
     */
    public static void loadNotificationsAtIndexAsync(DefaultObserver<List<NotificationBean>> subscriber, final int position) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            Observable.just(notificationDao)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<NotificationDao, List<NotificationBean>>() {
                        @Override
                        public List<NotificationBean> apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByUser(MyApplication.getAccountId());
                            List<NotificationBean> modifiedList = new ArrayList<>();
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                final int notificationTotal = notificationBeans.size();
                                // The cutoff is an inclusive index. Keeping 500 when total is 500
                                // needs no change, while above 500 the cutoff 499 keeps indices 0
                                // to 499.
                                int currentNotifyCount = MAX_NOTIFICATIONS;
                                if (notificationTotal > MAX_NOTIFICATIONS) {
                                    currentNotifyCount = MAX_NOTIFICATIONS - 1;
                                }
                                List<NotificationBean> excessNotifyBean = new ArrayList<>();
                                for (int i = 0; i < notificationTotal; i++) {
                                    NotificationBean notificationBean = notificationBeans.get(i);
                                    // Rows past the cutoff are collected for deletion and are not
                                    // parsed or returned.
                                    if (i > currentNotifyCount) {
                                        excessNotifyBean.add(notificationBean);
                                        continue;
                                    }

                                    String content = notificationBean.getContent();
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(content, PushContentBean.class);
                                    notificationBean.setPushContentBean(pushContentBean);
                                    // Rows of other accounts are parsed but neither written back
                                    // nor returned.
                                    if (TextUtils.equals(notificationBean.getUserAccount(), MyApplication.getAccountId())) {

                                        // Each kept row of the current account is written back,
                                        // whatever its type.
                                        input.update(notificationBean);
                                        if (!pushContentBean.getType().equals("VISITED") && !pushContentBean.getType().equals("LIKED")) {
                                            modifiedList.add(notificationBean);
                                        }
                                    }
                                }

                                for (int i = 0; i < modifiedList.size(); i++) {
                                    // Only the entry whose index in the filtered list equals
                                    // position is changed; a position outside 0 to size-1 leaves
                                    // every row unchanged.
                                    if (i == position) {
                                        NotificationBean nb = modifiedList.get(i);
                                        String content = nb.getContent();
                                        PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(content, PushContentBean.class);
                                        pushContentBean.setRead(true);
                                        // The read flag lives inside the JSON payload, so the
                                        // content is re-serialised with read set to true and the
                                        // row updated.
                                        nb.setContent(JsonUtil.getInstance().toJson(pushContentBean));
                                        input.update(nb);
                                    }
                                }
                                // Deletion comes last, after every kept row has been updated, so
                                // it runs only once per load.
                                if (!excessNotifyBean.isEmpty())
                                    input.delete(excessNotifyBean);
                            }
                            return modifiedList;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        }
    }

    /**
     * Returns the current account's rows that match the requested tab, setting the row-level
     * isMarkRead flag on each unmarked one. Pruning to MAX_NOTIFICATIONS happens only when
     * limitCount is true.
     */
    public static void loadNotificationsByTypeAsync(DefaultObserver<List<NotificationBean>> subscriber, final boolean limitCount, final String type) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            Observable.just(notificationDao)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<NotificationDao, List<NotificationBean>>() {
                        @Override
                        public List<NotificationBean> apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByUser(MyApplication.getAccountId());
                            List<NotificationBean> filteredList = new ArrayList<>();
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                final int notificationTotal = notificationBeans.size();
                                // With limitCount false the cutoff equals the total, so no index
                                // exceeds it and nothing is deleted. Example: 620 rows with
                                // limitCount true keep indices 0 to 499; with false, all 620 are
                                // kept.
                                int currentNotifyCount = notificationTotal > MAX_NOTIFICATIONS && limitCount ? MAX_NOTIFICATIONS - 1 : notificationTotal;
                                List<NotificationBean> excessNotifyBean = new ArrayList<>();
                                for (int i = 0; i < notificationTotal; i++) {
                                    NotificationBean notificationBean = notificationBeans.get(i);
                                    if (i > currentNotifyCount) {
                                        excessNotifyBean.add(notificationBean);
                                        continue;
                                    }

                                    String content = notificationBean.getContent();
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(content, PushContentBean.class);
                                    notificationBean.setPushContentBean(pushContentBean);
                                    if (TextUtils.equals(notificationBean.getUserAccount(), MyApplication.getAccountId())) {
                                        // Every row of the account is marked read as it is loaded,
                                        // whether or not it matches the tab, and only changed rows
                                        // are written.
                                        if (!notificationBean.isMarkRead()) {
                                            notificationBean.setIsMarkRead(true);
                                            input.update(notificationBean);
                                        }
                                        // keep only the notifications that belong to the requested tab
                                        boolean matches;
                                        switch (type) {
                                            case "ACTIVITY":
                                                matches = pushContentBean.getType().equals("ACTIVITY");
                                                break;
                                            case "INTERACTION":
                                                matches = pushContentBean.getType().equals("INTERACTION");
                                                break;
                                            // ALL excludes VISITED, LIKED and TOPIC_LIKED payloads
                                            // and keeps every other type.
                                            case "ALL":
                                                matches = !pushContentBean.getType().equals("VISITED") && !pushContentBean.getType().equals("LIKED")
                                                        && !pushContentBean.getType().equals("TOPIC_LIKED");
                                                break;
                                            // Both LIKED and VISITED select the same union, so
                                            // either name shows likes and visits together.
                                            case "LIKED":
                                            case "VISITED":
                                                matches = pushContentBean.getType().equals("VISITED") || pushContentBean.getType().equals("LIKED");
                                                break;
                                            case "PRODUCT":
                                                matches = pushContentBean.getType().equals("PRODUCT");
                                                break;
                                            // Any unlisted type string selects every row of the
                                            // account.
                                            default:
                                                matches = true;
                                                break;
                                        }
                                        if (matches) {
                                            filteredList.add(notificationBean);
                                        }
                                    }
                                }
                                // Rows past the cutoff are deleted in one call after the loop.
                                if (!excessNotifyBean.isEmpty())
                                    input.delete(excessNotifyBean);
                            }
                            return filteredList;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        }
    }

    /**
     * Same load, cutoff and pruning as loadNotificationsAtIndexAsync, but every returned row has
     * its payload rewritten as read rather than only one.
     */
    public static void loadNonVisitedAsync(DefaultObserver<List<NotificationBean>> subscriber) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            Observable.just(notificationDao)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<NotificationDao, List<NotificationBean>>() {
                        @Override
                        public List<NotificationBean> apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByUser(MyApplication.getAccountId());
                            List<NotificationBean> modifiedList = new ArrayList<>();
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                final int notificationTotal = notificationBeans.size();
                                int currentNotifyCount = MAX_NOTIFICATIONS;
                                if (notificationTotal > MAX_NOTIFICATIONS) {
                                    currentNotifyCount = MAX_NOTIFICATIONS - 1;
                                }
                                List<NotificationBean> excessNotifyBean = new ArrayList<>();
                                for (int i = 0; i < notificationTotal; i++) {
                                    NotificationBean notificationBean = notificationBeans.get(i);
                                    if (i > currentNotifyCount) {
                                        excessNotifyBean.add(notificationBean);
                                        continue;
                                    }

                                    String content = notificationBean.getContent();
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(content, PushContentBean.class);
                                    notificationBean.setPushContentBean(pushContentBean);
                                    if (TextUtils.equals(notificationBean.getUserAccount(), MyApplication.getAccountId())) {

                                        input.update(notificationBean);
                                        if (!pushContentBean.getType().equals("VISITED") && !pushContentBean.getType().equals("LIKED")) {
                                            modifiedList.add(notificationBean);
                                        }
                                    }
                                }

                                // Each returned row, so each non-VISITED, non-LIKED row of the
                                // account, gets read set to true in its JSON and is written back.
                                for (int i = 0; i < modifiedList.size(); i++) {

                                    NotificationBean nb = modifiedList.get(i);
                                    String content = nb.getContent();
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(content, PushContentBean.class);
                                    pushContentBean.setRead(true);
                                    nb.setContent(JsonUtil.getInstance().toJson(pushContentBean));
                                    input.update(nb);

                                }
                                if (!excessNotifyBean.isEmpty())
                                    input.delete(excessNotifyBean);
                            }
                            return modifiedList;
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        }
    }

    /**
     * Sets isMarkRead on the current account's unread rows in the tab's category. Tab 0 covers
     * types outside array entries 1, 2 and 30, and any other value covers those three entries.
     */
    public static void markNotificationsReadAsync(final int tabPosition) {
        NotificationDao notificationDao = NotificationDB.getInstance(Utils.getApp()).getNotificationDao();
        if (notificationDao != null) {
            Observable.just(notificationDao)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<NotificationDao, Boolean>() {
                        @Override
                        public Boolean apply(NotificationDao input) {
                            List<NotificationBean> notificationBeans = input.findByReadStatusAndUser(0, MyApplication.getAccountId());
                            if (notificationBeans != null && !notificationBeans.isEmpty()) {
                                for (NotificationBean bean : notificationBeans
                                        ) {
                                    boolean show = TextUtils.equals(bean.getUserAccount(), MyApplication.getAccountId());
                                    PushContentBean pushContentBean = JsonUtil.getInstance().fromJson(bean.getContent(), PushContentBean.class);
                                    // The type array is read once per row rather than once per
                                    // call; the result is the same for every row.
                                    String[] cont = ((MyApplication) Utils.getApp()).getResources().getStringArray(R.array.SystemNotifyTypeEnum);
                                    // Tab 0 uses the same type partition as
                                    // countUnreadNotifications, so after this call that count
                                    // drops to 0 once the updates finish.
                                    if (tabPosition == 0) {
                                        if (!TextUtils.equals(cont[1], pushContentBean.getType()) && !TextUtils.equals(cont[2], pushContentBean.getType()) && !TextUtils.equals(cont[30], pushContentBean.getType())) {
                                            if (!bean.isMarkRead() && show) {
                                                bean.setIsMarkRead(true);
                                                input.update(bean);
                                            }
                                        }
                                    } else {
                                        // Non-zero tabs mirror countPendingNotifications, marking
                                        // exactly the rows that method counts.
                                        if (TextUtils.equals(cont[1], pushContentBean.getType()) || TextUtils.equals(cont[2], pushContentBean.getType()) || TextUtils.equals(cont[30], pushContentBean.getType())) {
                                            if (!bean.isMarkRead() && show) {
                                                bean.setIsMarkRead(true);
                                                input.update(bean);
                                            }
                                        }
                                    }
                                }
                            }
                            // The Boolean result is not observed; subscribe() with no observer
                            // only starts the work.
                            return true;
                        }
                    })
                    .subscribe();
        }
    }

}
