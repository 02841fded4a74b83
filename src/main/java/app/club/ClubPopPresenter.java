/*
 * Drives a club membership pop-up chat screen. At construction it loads a cached SaveBean and
 * recent message history, and registers NIM message and custom-notification observers. data()
 * takes an ActivatePopBean from the Bundle or fetches one from the server. Each accepted bean adds
 * its product id to productIds and sets vipFlag. stop() later turns that bean into a payment map
 * for the view. History loads, live messages and KEFU_VIP_SEND_POP notifications all write into
 * the one shared messages list. The setVisible(true) made in the constructor must be matched by
 * release(), which drops the view, cancels the request and unregisters both observers.
 */
package app.club;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.db.NotificationDB;
import com.galbelix.hizone.generator.CustomServiceMsgBean;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.SaveBean;

import app.contract.ChatContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.util.ListUtils;

import app.util.JsonUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api2.ServerApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;

public class ClubPopPresenter implements ChatContract.Presenter {
    public ChatContract.ChatView view;
    /**
     * Subscriber of the current history load. subscribeRecentMessages disposes the previous one
     * before creating a new one, so an older load cannot overwrite messages later.
     */
    public DisposableSubscriber<List<IMMessage>> historyObserver;
    public ActivatePopBean popBean = null;
    /**
     * Product ids gathered by data(). It appends without checking, so running data() twice with
     * the same bean lists the id twice.
     */
    public List<String> productIds = new ArrayList<>();
    /**
     * Starts from the online-audit setting and is overwritten by the pop bean's isClose value.
     * isActive reports it.
     */
    public boolean vipFlag = MyApplication.isOnlineAudit();
    /**
     * Shared list handed to the view. A history load replaces its contents, while live messages
     * and notifications are appended.
     */
    public List<IMMessage> messages = new ArrayList<>();
    /**
     * Holds the activate-pop request subscription so that release can cancel it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public SaveBean saveBean = null;

    public ClubPopPresenter(ChatContract.ChatView view, Bundle mBundle) {
        this.view = view;
        if (mBundle != null) {
            popBean = (ActivatePopBean) mBundle.getSerializable("content");
        }
        // The cached SaveBean is only read here. data() later hands it to view.showSaved.
        String json = SPUtils.getInstance().getString("load_file_bean");
        saveBean = JsonUtils.fromJson(json, SaveBean.class);
        // Field initializers run before this body, so messageObserver and notificationObserver are
        // already set when setVisible registers them.
        subscribeRecentMessages();
        setVisible(true);
    }

    @Override
    public void release() {
        // Clearing the view first makes every later callback fall through its view != null check.
        view = null;
        // Once disposed, the composite immediately disposes anything added later. A data() call
        // after release therefore has its request cancelled at once.
        if (!disposables.isDisposed()) disposables.dispose();
        setVisible(false);
    }

    @Override
    public void start() {
        if (view != null) view.clearMessages();
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag registers the observer on true and unregisters it on false. The same final
        // observer instances are passed both ways, which is what lets release remove them.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, visible);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, visible);
    }

    @Override
    public boolean isActive() {
        return vipFlag;
    }

    @Override
    public void data() {
        if (view != null) {
            view.setSending(true);
            view.showSaved(saveBean);
        }
        // A bean passed in the Bundle is used directly, with no network request.
        if (popBean != null) {
            productIds.add(String.valueOf(popBean.getProduct().getProductId()));
            vipFlag = popBean.isClose();
            view.showActivatePop(popBean);
            view.setSending(false);
        } else {
            // accountId and sessionId go into the form only when non-empty, so without a stored
            // login the body is empty.
            HashMap<String, String> params = new HashMap<>();
            String accountId = SPUtils.getInstance().getString("key_login_accountId");
            String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
            if (!StringUtils.isEmpty(accountId)) {
                params.put("accountId", accountId);
            }
            if (!StringUtils.isEmpty(sessionId)) {
                params.put("sessionId", sessionId);
            }
            RequestBody body = ServerApi.toFormBody(params);
            ServerApi.getInstance().getActivatePop(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResultResponse<ActivatePopBean>>() {
                        @Override
                        public void onNext(ResultResponse<ActivatePopBean> bean) {
                            if (view != null) view.setSending(false);
                            // Only code 100 counts as success. A success with null data just
                            // refreshes the list; otherwise the bean is stored, its product id
                            // recorded and the pop shown.
                            if (bean.code == 100) {
                                if (view != null) {
                                    if (bean.data == null) {
                                        view.refreshList();
                                    } else {
                                        popBean = bean.data;
                                        productIds.add(String.valueOf(popBean.getProduct().getProductId()));
                                        vipFlag = bean.data.isClose();
                                        view.showActivatePop(bean.data);
                                    }
                                }
                            } else {
                                // Any other code refreshes the list and reports the code and
                                // message through ExceptionUtils.
                                if (view != null) view.refreshList();
                                ExceptionUtils.serviceException(bean.code, bean.msg, false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) view.setSending(false);
                            ExceptionUtils.handleException(e, false);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void stop() {
        // With no pop bean there is no product to pay for, so nothing is shown.
        if (popBean == null) return;
        HashMap map = new HashMap<>();
        map.put("productId", "" + popBean.getProduct().getProductId());
        map.put("productType", "CLUBMEMBER");
        map.put("payAmount", popBean.getProduct().getAmount());
        map.put("payProductType", "CLUBMEMBER");
        // productIds is filled by data(), not the constructor. If a bean came from the Bundle but
        // data() has not run yet, the list is empty and the view gets the please_select_a_product
        // prompt instead of the map.
        if (ListUtils.isNullOrEmpty(productIds)) {
            if (view != null) view.setUnreadCount(R.string.please_select_a_product);
            return;
        }
        if (view != null) view.showTags(map, productIds);
    }

    @Override
    public void pause() {
        if (view != null) view.showPop(popBean);
    }

    public final void handleIncomingMessages(List<IMMessage> incomingMessages) {
        // Only the first message of a batch is handled. onMessagesReceived has already ruled out a
        // null or empty list, so get(0) is in range.
        IMMessage incomingMessage = incomingMessages.get(0);
        if (incomingMessage.getDirect() == MsgDirectionEnum.In) {//针对自己发送的消息不再提示，所以过滤掉
            messages.add(incomingMessage);
            if (view != null) {
                view.showReplyMessages(incomingMessage, messages);
            }
        }
    }

    /**
     * Bound once so that register and unregister in setVisible receive the same instance.
     */
    public final Observer<List<IMMessage>> messageObserver = this::onMessagesReceived;

    private void onMessagesReceived(List<IMMessage> imMessages) {
        if (imMessages == null || imMessages.isEmpty()) return;
        handleIncomingMessages(imMessages);
    }

    public void subscribeRecentMessages() {
        //读取本地保存的club_time
        long clubTime = SPUtils.getInstance().getLong("club_time");
        // Cancelling the earlier subscriber keeps a slow, stale load from replacing messages after
        // a newer one.
        if (historyObserver != null && !historyObserver.isDisposed()) {
            historyObserver.dispose();
        }
        historyObserver = new DisposableSubscriber<List<IMMessage>>() {
            @Override
            public void onNext(List<IMMessage> imMessages) {
                // A finished load replaces the list wholesale, dropping anything appended before
                // it arrived.
                messages.clear();
                messages.addAll(imMessages);
                if (view != null) {
                    view.showMessages(messages);
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        };
        // The single club_time value carries the blocking queries onto the io scheduler, and
        // results come back on the main thread.
        Flowable<Long> timeStream = Flowable.just(clubTime);
        timeStream.subscribeOn(Schedulers.io())
                .map(ClubPopPresenter::queryMessages)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(historyObserver);
    }

    /**
     * For each recent contact, gathers up to 20 messages newer than the given time, anchored by an
     * empty message at that time. It then adds up to 20 local custom-service entries queried with
     * 0, the current account and the same time. With 3 contacts the result holds at most 3 × 20 +
     * 20 = 80 messages, sorted oldest first.
     */
    private static List<IMMessage> queryMessages(Long time) throws Exception {
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<IMMessage> resultMessages = new ArrayList<>();
        for (RecentContact contact : contacts) {
            IMMessage anchor = MessageBuilder.createEmptyMessage(contact.getContactId(), contact.getSessionType(), time);
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_NEW, 20, true);
            resultMessages.addAll(messages);
        }
        //查询消息并添加至列表中
        NotificationDB db = NotificationDB.getInstance(Utils.getApp());
        List<CustomServiceMsgBean> list = db.getCustomServiceMsgDao().findRecentByReadStatusAndUser(0, MyApplication.getAccountId(), time, 20);
        // The DAO result may be null; then only the NIM messages are returned.
        if (list != null) {
            for (CustomServiceMsgBean n : list) {
                resultMessages.add(n.transToIMMessage());
            }
        }
        // Collections.sort is stable, so messages with equal times keep their order: contact
        // messages first, then database entries.
        Collections.sort(resultMessages, ClubPopPresenter::compareMessages);
        return resultMessages;
    }

    /**
     * Long.compare orders ascending by timestamp without the overflow that a subtraction cast to
     * int could give.
     */
    private static int compareMessages(IMMessage o1, IMMessage o2) {
        return Long.compare(o1.getTime(), o2.getTime());
    }

    //监听系统提供的远程自定义通知
    public final Observer<CustomNotification> notificationObserver = this::onCustomNotification;

    /**
     * Only notifications whose JSON has no id or id 2, and whose type is KEFU_VIP_SEND_POP, are
     * shown. The data field becomes a CustomServiceMsgBean, or, when it does not parse to one, a
     * new bean holding the raw string as content. Any exception, such as malformed JSON, is
     * swallowed and the notification ignored.
     */
    private void onCustomNotification(CustomNotification notification) {
        try {
            JSONObject object = JSON.parseObject(notification.getContent());
            if (object == null) return;
            Integer type = object.getInteger("id");
            // Checking null first keeps the unboxing in type == 2 from throwing.
            if (type == null || type == 2) {
                if (TextUtils.equals(object.getString("type"), "KEFU_VIP_SEND_POP")) {
                    String content = object.getString("data");
                    String fromAccount = notification.getFromAccount();
                    CustomServiceMsgBean msgBean = JsonUtils.fromJson(content, CustomServiceMsgBean.class);
                    if (msgBean == null) {
                        msgBean = new CustomServiceMsgBean();
                        msgBean.setContent(content);
                    }
                    // The time is the local receipt time, and the message is appended at the end
                    // rather than placed by server time.
                    msgBean.setTime(System.currentTimeMillis());
                    msgBean.setFromAccount(fromAccount);
                    msgBean.setUserAccount(MyApplication.getAccountId());
                    IMMessage imMessage = msgBean.transToIMMessage();
                    messages.add(imMessage);
                    if (view != null) view.showReplyMessages(imMessage, messages);
                }
            }
        } catch (Exception e) {
        }
    }
}
