/*
 * Decides which popup, if any, an incoming IM message raises, based on the current screen and the
 * attachment type. handleIncomingMessage is the entry point. Outside the NimP2PMessageActivity
 * screen it can show a forced WeChat popup, a shock popup, a reply popup for the first two counted
 * messages, or a message-bomb popup. Otherwise it falls through to the new-message popup. On that
 * screen, only OpenVip attachments or a showing club activity reach the new-message popup. Images
 * load on the IO scheduler and popups show on the main thread whether the load succeeds or fails.
 * A persisted message_count and two static account fields are the shared state.
 */
package app.message;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.ShockPopBean;
import com.galbelix.hizone.nimkit.extension.OpenVipAttachment;
import com.galbelix.hizone.nimkit.extension.SendWeChatAttachment;
import com.galbelix.hizone.nimkit.extension.ShockAttachment;
import com.galbelix.hizone.nimkit.extension.TipsAttachment;
import com.galbelix.hizone.nimkit.extension.WxAlertAttachment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.vip.popup.ClubPopupWindowNew;
import com.galbelix.hizone.widget.popup.MessageBoomReplayPopup;
import com.galbelix.hizone.widget.popup.MessageNewPopup;
import com.galbelix.hizone.widget.popup.ReplayPopup;
import com.galbelix.hizone.widget.popup.ShockPop;
import com.galbelix.hizone.widget.popup.WechatStrongPop;

import io.reactivex.rxjava3.observers.ResourceObserver;
import io.reactivex.rxjava3.subscribers.DefaultSubscriber;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.annotations.NonNull;

import app.common.ActivityStack;
import app.common.DisplayUtils;

import app.glide.GlideFacade;

import asset.UrlRouter;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 消息弹窗路由策略，负责根据 Activity 类型以及消息类型，决定当前弹出新消息、Replay 还是 Shock Popup。
 */
public class IncomingMessageHandler {

    /**
     * Sender accounts of the first and second counted messages. They are set only while no club
     * activity is showing and are never cleared here.
     */
    public static String firstFromAccount;
    public static String secondFromAccount;

    public static void handleIncomingMessage(Activity activity, IMMessage msg) {
        // The club, shock and WeChat popup flags are sampled once here, before this call shows
        // anything.
        boolean isClubActivity = ClubPopupWindowNew.isClubActivityShowing();

        Log.e("TAGG", "msg==" + msg + "payload" + msg.getPushPayload());
        boolean isShockPopup = ShockPop.isShockPopShowing();
        boolean isWechat = WechatStrongPop.isAnyShowing();
        if (!UrlRouter.isCurrentActivity(activity, "NimP2PMessageActivity")) {
            // Outgoing messages raise no popup in either branch.
            if (msg.getDirect() != MsgDirectionEnum.In) {
                return;
            }
            MsgAttachment attachment = msg.getAttachment();
            Map<String, Object> payload = msg.getPushPayload();
            if (payload != null) {
                String avatarGif = getPayloadString(payload, "avatarGif");
                // On MainActivity, any incoming message that has a payload and is not OpenVip
                // shows the visitor avatar, even when avatarGif is "". This runs before the type
                // checks, so shock and WeChat messages also trigger it.
                if (activity instanceof MainActivity && !(msg.getAttachment() instanceof OpenVipAttachment)) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.showVisitAvatar(true, avatarGif);
                }
            }
            Map<String, Object> extension = msg.getRemoteExtension();
            if (attachment instanceof SendWeChatAttachment) {
                SendWeChatAttachment weChatAttachment = (SendWeChatAttachment) attachment;
                if (!TextUtils.isEmpty(weChatAttachment.getShowType())) {
                    //强制微信弹窗
                    if (weChatAttachment.getShowType().equals("2")) {
                        WechatStrongPop wechatStrongPop = new WechatStrongPop(activity, msg);
                        wechatStrongPop.showPopupWindow();
                        return;
                    }

                }
            }

            //震动弹窗
            if (attachment instanceof ShockAttachment) {
                ShockAttachment shockAttachment = (ShockAttachment) attachment;
                String shockPopBtnName = shockAttachment.getPopBtnName();
                String shockAvatar = shockAttachment.getAvatarGif();
                String shockPopText = shockAttachment.getPopText();
                String realAuthStatus = shockAttachment.getRealPersonAuthStatus();
                String shockAccountId = shockAttachment.getAccountId();
                String shockMsgTopUserFrom = shockAttachment.getMsgTopUserFrom();
                ShockPopBean shockPopBean = new ShockPopBean();
                shockPopBean.setAccountId(shockAccountId);
                shockPopBean.setAvatarGif(shockAvatar);
                shockPopBean.setPopText(shockPopText);
                shockPopBean.setMsgTopUserFrom(shockMsgTopUserFrom);
                shockPopBean.setPopBtnName(shockPopBtnName);
                // The VIP level is copied only when non-empty, so otherwise the bean keeps
                // whatever default it has.
                if (!TextUtils.isEmpty(((ShockAttachment) attachment).getVipLevel())) {
                    shockPopBean.setVipLevel(((ShockAttachment) attachment).getVipLevel());
                }
                shockPopBean.setRealPersonAuthStatus(realAuthStatus);
                // Glide's submit().get() blocks, so both bitmaps load on the IO scheduler and the
                // popup is shown on the main thread.
                Flowable.just(shockPopBean)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<ShockPopBean, ShockPopBean>() {
                            @Override
                            public ShockPopBean apply(ShockPopBean bean) throws Throwable {
                                // The context is the top base activity if there is one. Otherwise
                                // it is the top activity, unless that activity is finishing, in
                                // which case the handler's own activity is used.
                                Activity topActivity = app.activitystack.ActivityStack.getInstance().getTopActivity();
                                Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
                                if (baseTopActivity != null) {
                                    topActivity = baseTopActivity;
                                } else if (topActivity.isFinishing()) {
                                    topActivity = activity;
                                }
                                int upLoadSize = DisplayUtils.dpToPx(topActivity, 80.0);
                                Bitmap bitmap = GlideFacade.withContext(topActivity).asBitmap()
                                        .centerCrop()
                                        .load(shockAvatar)
                                        .submit(upLoadSize, upLoadSize).get();
                                // The map mutates shockPopBean itself, so if the second load
                                // fails, the error path still carries the first bitmap.
                                bean.setOtherAvatar(bitmap);
                                Bitmap bitmap1 = GlideFacade.withContext(topActivity).asBitmap()
                                        .centerCrop()
                                        .load(MyApplication.getLoginHead())
                                        .submit(upLoadSize, upLoadSize).get();
                                bean.setUserAvatar(bitmap1);
                                return bean;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DefaultSubscriber<ShockPopBean>() {
                            @Override
                            public void onNext(ShockPopBean bean) {
                                showShockPopup(activity, bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any exception in the map, including a failed image load, lands
                                // here, and the popup is shown with whatever bitmaps were set
                                // before the failure.
                                showShockPopup(activity, shockPopBean);
                            }

                            @Override
                            public void onComplete() {


                            }
                        });
                // Shock messages never reach the counter or the new-message popup.
                return;
            }

            // Tips and WxAlert attachments, or a shock or forced-WeChat popup already showing at
            // entry, stop all further handling, including counting.
            if (attachment instanceof TipsAttachment || attachment instanceof WxAlertAttachment || isShockPopup || isWechat) {
                return;
            }
            //前两条消息弹出回复弹窗
            int newMsgCount = SPUtils.getInstance().getInt("message_count", 0);
            boolean isNewMessage = attachment instanceof OpenVipAttachment;
            if (!isNewMessage) {
                newMsgCount = newMsgCount + 1;
                // The false flag makes SPUtils apply the write asynchronously instead of
                // committing it synchronously.
                SPUtils.getInstance().put("message_count", newMsgCount, false);
            }
            int msgCount = newMsgCount;
            if (msgCount <= 2 && !isNewMessage) {
                // If a club activity is showing, the message is still counted but gets no reply
                // popup, and control falls through to preloadSenderAvatar.
                if (!isClubActivity) {
                    if (msgCount == 1) {
                        firstFromAccount = msg.getFromAccount();
                    } else if (msgCount == 2) {
                        secondFromAccount = msg.getFromAccount();
                    }
                    Map<String, Object> replayPayload = msg.getPushPayload();
                    // Without a payload, neither a reply popup nor a new-message popup appears,
                    // because the return below still runs.
                    if (replayPayload != null) {
                        String avatarGif = getPayloadString(replayPayload, "avatarGif");
                        //记录对方的性别
                        String otherSex = getPayloadString(replayPayload, "sex");
                        // The top activity is captured on the calling thread, before the hop to
                        // IO.
                        Activity currentActivity = app.activitystack.ActivityStack.getInstance().getTopActivity();
                        // The avatar is preloaded into Glide's disk cache, and the reply popup
                        // opens on success or failure alike.
                        Observable.just(avatarGif).subscribeOn(Schedulers.io()).map(url -> preloadImage(currentActivity, activity, url)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<String>() {
                            @Override
                            public void onNext(@NonNull String s) {
                                showReplayPopup(currentActivity, activity, msg, msgCount, otherSex);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                showReplayPopup(currentActivity, activity, msg, msgCount, otherSex);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                    return;
                }
            } else if (extension != null && extension.get("bombType") != null) {
                //显示回复信息弹窗
                Object type = extension.get("bombType");
                int bombType;
                // A non-Integer value, such as a Long or String parsed from JSON, defaults to 1.
                if (type instanceof Integer) {
                    bombType = (int) type;
                } else {
                    bombType = 1;
                }
                int actionTypeBomb;
                if (extension.get("actionTypeBomb") != null) {
                    Object actionType = extension.get("actionTypeBomb");
                    if (actionType instanceof Integer) {
                        actionTypeBomb = (int) actionType;
                    } else {
                        actionTypeBomb = 1;
                    }
                } else {
                    actionTypeBomb = 1;
                }

                // An odd bombType uses the "sent you" text and an even one the "replied to" text.
                // Example: 3 gives sent and 4 gives replied. For a negative odd value, -3 % 2 is
                // -1, so neither branch shows anything, but the method still returns.
                if (bombType % 2 == 1) {
                    MessageBoomReplayPopup msgBoomPop = new MessageBoomReplayPopup(activity);
                    if (payload == null) {
                        return;
                    }
                    String sex = getPayloadString(payload, "sex");
                    // Only "FEMALE" picks the she-text; any other value, including "", picks the
                    // he-text.
                    boolean isFemale = "FEMALE".equals(sex);
                    msgBoomPop.showMessage(isFemale ? activity.getString(R.string.she_sent_you_message_bomb) : activity.getString(R.string.he_sent_you_message_bomb), msg, bombType, actionTypeBomb);
                    msgBoomPop.showPopupWindow();

                } else if (bombType % 2 == 0) {
                    MessageBoomReplayPopup msgBoomPop = new MessageBoomReplayPopup(activity);
                    if (payload == null) {
                        return;
                    }
                    String sex = getPayloadString(payload, "sex");
                    boolean isFemale = "FEMALE".equals(sex);
                    msgBoomPop.showMessage(isFemale ? activity.getString(R.string.she_replay_your_message_bomb) : activity.getString(R.string.he_replay_your_message_bomb), msg, bombType, actionTypeBomb);
                    msgBoomPop.showPopupWindow();
                }
                // Bomb messages never reach the new-message popup.
                return;

            }
        } else {
            if (msg.getDirect() != MsgDirectionEnum.In) {
                return;
            }
            MsgAttachment attachment = msg.getAttachment();
            //如果是创建微信消息，就不显示
            if (attachment instanceof SendWeChatAttachment) {
                SendWeChatAttachment weChatAttachment = (SendWeChatAttachment) attachment;
                if (!TextUtils.isEmpty(weChatAttachment.getShowType()) && weChatAttachment.getShowType().equals("2")) {
                    return;
                }
            }
            //如果是震动弹窗
            if (attachment instanceof ShockAttachment) {
                return;
            }
            if (attachment instanceof TipsAttachment || attachment instanceof WxAlertAttachment) {
                return;
            }
            // On the chat screen, handling continues only for OpenVip attachments or while a club
            // activity is showing.
            if (!isClubActivity && !(attachment instanceof OpenVipAttachment)) {
                return;
            }
        }
        // Every path that did not return earlier ends here with the new-message popup.
        preloadSenderAvatar(activity, msg);
    }

    /**
     * Captures the top activity, preloads the sender's avatar on IO, then shows the new-message
     * popup on the main thread whether the load succeeds or fails.
     */
    public static void preloadSenderAvatar(Activity activity, IMMessage msg) {
        Activity currentActivity = app.activitystack.ActivityStack.getInstance().getTopActivity();
        Map<String, Object> payload = msg.getPushPayload();
        // A null payload gives "" here, so Observable.just never receives null.
        String avatar = getPayloadString(payload, "avatarGif");
        Observable.just(avatar).subscribeOn(Schedulers.io()).map(url -> preloadAvatar(currentActivity, activity, avatar, url)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResourceObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                showNewMessagePopup(currentActivity, activity, msg);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showNewMessagePopup(currentActivity, activity, msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns "" for a null map, a missing key or a null value, and toString otherwise; for
     * example, Integer 2 gives "2".
     */
    public static String getPayloadString(Map<String, Object> payload, String key) {
        if (payload == null || !payload.containsKey(key) || payload.get(key) == null) {
            return "";
        }
        return payload.get(key).toString();
    }

    public static void showNewMessagePopup(Activity activity, Activity createActivity, IMMessage msg) {
        // The top base activity is used as is, even if finishing. Otherwise activity is used if it
        // is non-null and not finishing, else createActivity.
        Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
        Activity resolved = baseTopActivity;
        if (resolved == null) {
            resolved = activity == null || activity.isFinishing() ? createActivity : activity;
        }
        MessageNewPopup popup = new MessageNewPopup(resolved);
        popup.showMessage(msg);
    }

    public static void showReplayPopup(Activity activity, Activity createActivity, IMMessage msg, int newMsgCount, String otherSex) {
        Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
        Activity resolved = baseTopActivity;
        if (resolved == null) {
            resolved = activity == null || activity.isFinishing() ? createActivity : activity;
        }
        // Callers pass counts of 2 or less. "MALE" stays MALE, and any other value, including "",
        // becomes FEMALE.
        if (newMsgCount <= 2) {
            new ReplayPopup(resolved).showReplay("MALE".equals(otherSex) ? "MALE" : "FEMALE", msg);
        }
    }

    /**
     * Blocks until Glide has fetched the image into the disk cache, so it is called only from the
     * IO scheduler. It returns value unchanged so the stream emits a non-null item, as RxJava's
     * map requires.
     */
    public static String preloadAvatar(Activity fallback, Activity useActivity, String avatar, String value) throws Throwable {
        Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
        Activity resolved = baseTopActivity;
        if (resolved == null) {
            resolved = fallback;
            // A null fallback throws here, which sends the stream to onError, and the popup is
            // still shown.
            if (resolved.isFinishing()) {
                resolved = useActivity;
            }
        }
        GlideFacade.withContext(resolved)
                .load(avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get();
        return value;
    }

    /**
     * Same loading and activity choice as preloadAvatar, but it emits the URL it loaded.
     */
    public static String preloadImage(Activity fallback, Activity useActivity, String avatar) throws Throwable {
        Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
        Activity resolved = baseTopActivity;
        if (resolved == null) {
            resolved = fallback;
            if (resolved.isFinishing()) {
                resolved = useActivity;
            }
        }
        GlideFacade.withContext(resolved)
                .load(avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get();
        return avatar;
    }

    public static void showShockPopup(Activity activity, ShockPopBean shockPopBean) {
        // This is re-checked because the image loading was asynchronous, so another shock popup
        // may have opened in the meantime.
        if (!ShockPop.isShockPopShowing()) {
            Activity baseTopActivity = ActivityStack.getInstance().getTopBaseActivity();
            Activity resolved = baseTopActivity;
            // Unlike the other resolvers, this skips a finishing base activity and falls back
            // directly to the given activity.
            if (resolved == null || resolved.isFinishing()) {
                resolved = activity;
            }
            ShockPop mShockPop = new ShockPop(resolved, shockPopBean);
            mShockPop.showPopupWindow();
        }
    }
}
