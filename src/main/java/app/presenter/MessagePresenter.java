/*
 * Loads four pieces of message-screen data from the server and hands each to a MessageView. Each
 * load method reads the stored login accountId and sessionId, posts them as a form body to its own
 * endpoint on the io scheduler, and handles the reply on the main thread. A reply with code 100
 * goes to the matching show method. Other codes go to ExceptionUtils.serviceException, except that
 * loadMessageState only shows a toast for code 103, and stream errors go to
 * ExceptionUtils.handleException. All subscriptions share disposables, so onDestroy cancels every
 * pending request, and any later load is cancelled as soon as it subscribes.
 */
package app.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MessageStateBean;
import com.galbelix.hizone.model.MsgStatisticsBean;
import com.galbelix.hizone.model.QuickRecBean;
import com.galbelix.hizone.model.RecentContactBean;

import java.util.HashMap;

import app.chat.MessageContract;
import app.util.ToastUtils2;
import api2.ServerApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import okhttp3.RequestBody;

public class MessagePresenter implements MessageContract.MessageActions {
    public MessageContract.MessageView view;
    /**
     * Collects the subscription of every request made by the load methods so that onDestroy can
     * cancel them together.
     */
    public CompositeDisposable disposables;

    public MessagePresenter(MessageContract.MessageView view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    /**
     * Disposal is permanent: pending requests stop before their replies reach the view, and the
     * view should expect no further show callbacks from this presenter.
     */
    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void loadStatistics() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // An empty or null value leaves that parameter out of the form entirely instead of sending
        // an empty field.
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        // With both credentials empty, toFormBody receives an empty map and the request goes out
        // with no fields.
        RequestBody formBody = ServerApi.toFormBody(params);
        // subscribeOn moves the network call to the io pool, and observeOn brings onNext and
        // onError back to the main thread, where the view can be touched.
        ServerApi.getInstance().getMsgStatistics(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<MsgStatisticsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here, before any reply arrives, lets onDestroy cancel the call while
                // it is still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<MsgStatisticsBean> msgStatisticsBeanResultResponse) {
                // Only code 100 reaches the view; any other code shows nothing new on screen.
                if (msgStatisticsBeanResultResponse.code == 100) {
                    view.showStatistics(msgStatisticsBeanResultResponse.data);
                } else {
                    // The server's code and msg are forwarded to the shared handler, and the view
                    // is not told, so it keeps whatever it showed before.
                    ExceptionUtils.serviceException(msgStatisticsBeanResultResponse.code, msgStatisticsBeanResultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures land here instead of onNext, and the view again
                // gets no callback.
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Uses the same request shape as loadStatistics, against getQuickRec, and passes code 100 data
     * to showQuickRec.
     */
    @Override
    public void loadQuickRec() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getQuickRec(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<QuickRecBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<QuickRecBean> quickRecBeanResultResponse) {
                if (quickRecBeanResultResponse.code == 100) {
                    view.showQuickRec(quickRecBeanResultResponse.data);
                } else {
                    ExceptionUtils.serviceException(quickRecBeanResultResponse.code, quickRecBeanResultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Unlike the other loads, this one has a third outcome, for code 103, between the success path
     * and the general error path.
     */
    @Override
    public void loadMessageState() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getMessageState(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<MessageStateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<MessageStateBean> messageStateBeanResultResponse) {
                if (messageStateBeanResultResponse.code == 100) {
                    view.showMessageState(messageStateBeanResultResponse.data);
                } else if(messageStateBeanResultResponse.code == 103){
                    // With an empty or null msg nothing is shown, so such a 103 reply passes
                    // silently.
                    if(!TextUtils.isEmpty(messageStateBeanResultResponse.msg))
                        ToastUtils2.showToast(Utils.getApp(), messageStateBeanResultResponse.msg);
                }else {
                    ExceptionUtils.serviceException(messageStateBeanResultResponse.code, messageStateBeanResultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Follows the loadStatistics pattern against getRecentContacts and hands code 100 data to
     * showRecentContact.
     */
    @Override
    public void loadRecentContact() {
        HashMap<String, String> params = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance().getRecentContacts(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<RecentContactBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<RecentContactBean> recentContactBeanResultResponse) {
                if (recentContactBeanResultResponse.code == 100) {
                    view.showRecentContact(recentContactBeanResultResponse.data);
                } else {
                    ExceptionUtils.serviceException(recentContactBeanResultResponse.code, recentContactBeanResultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionUtils.handleException(e, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
