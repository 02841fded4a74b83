/*
 * Sends form requests to ServerApi for chat page, mine brief, VIP, user card, sem and visitor
 * data, and delivers responses to a caller-supplied Result. Each method reads the login accountId
 * and sessionId from SPUtils preferences and adds only the non-empty ones, plus its own fields. It
 * then converts the map with ServerApi.toFormBody, runs the call on the io scheduler and observes
 * on the Android main thread. Methods differ on failure: some post only on code 100 and pass other
 * codes to ExceptionUtils, while others post every response with its code.
 */
package api2;

import android.text.TextUtils;

import app.common.LoadingDialog;
import app.livedata.Result;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ChatPageBean;
import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.MyVipBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.UserCardBean;
import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.mvvm.page.VipCenterActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import network.ApiResult;

import okhttp3.RequestBody;

public class UserRepository {
    /**
     * Created eagerly at class load, but the constructor is public, so further instances can
     * exist, each reading the VPN state once.
     */
    public final static UserRepository instance = new UserRepository();
    /**
     * Captured once at construction from MyApplication.isVpnActive, so later VPN changes are not
     * seen; fetchChatPage and fetchMineBrief send it as vpnSwitch "true" or "false".
     */
    public final boolean vpnEnabled;

    public UserRepository() {
        this.vpnEnabled = MyApplication.isVpnActive();
    }

    public static UserRepository getInstance() {
        return instance;
    }

    /**
     * Posts to result only when the server code is 100, with a default ApiResult. Any other code
     * goes to ExceptionUtils.serviceException with false, and transport errors go to
     * handleException. In both failure cases nothing is posted, so the caller gets no callback.
     */
    public void fetchChatPage(final Result<ChatPageBean> result) {
        HashMap hashMap = new HashMap();
        // A missing preference key yields an empty string, which StringUtils.isEmpty rejects, so
        // that field is left out rather than sent blank.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        hashMap.put("vpnSwitch", this.vpnEnabled ? "true" : "false");
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        // subscribeOn runs the request on the io scheduler and observeOn moves the callbacks to
        // the main thread, so postResult and the ExceptionUtils calls run on the UI thread;
        // onSubscribe discards the Disposable.
        ServerApi.getInstance().getChatPage(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<ChatPageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<ChatPageBean> resultResponse) {
                if (resultResponse.code == 100) {
                    result.postResult(resultResponse.data, new ApiResult(), resultResponse.msg);
                } else {
                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ExceptionUtils.handleException(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same request fields and response handling as fetchChatPage, but against getMineBrief and
     * delivering a MineBriefBean.
     */
    public void fetchMineBrief(final Result<MineBriefBean> result) {
        HashMap hashMap = new HashMap();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        hashMap.put("vpnSwitch", this.vpnEnabled ? "true" : "false");
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getMineBrief(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<MineBriefBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<MineBriefBean> resultResponse) {
                if (resultResponse.code == 100) {
                    result.postResult(resultResponse.data, new ApiResult(), resultResponse.msg);
                } else {
                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ExceptionUtils.handleException(throwable);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shows a LoadingDialog on the given activity and dismisses it in both onNext and onError, so
     * it closes on either outcome; no vpnSwitch is sent. Every response is posted whatever its
     * code, which travels in ApiResult, and errors go to handleException with true.
     */
    public void fetchMyVip(final Result<MyVipBean> result, VipCenterActivity vipCenterActivity) {
        LoadingDialog.show(vipCenterActivity);
        HashMap hashMap = new HashMap();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        // DefaultObserver supplies its own onSubscribe, so only the three result callbacks are
        // overridden.
        ServerApi.getInstance().getMyVip(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<MyVipBean>>() {
            @Override
            public void onNext(ResultResponse<MyVipBean> resultResponse) {
                LoadingDialog.dismiss();
                result.postResult(resultResponse.data, new ApiResult(resultResponse.code), resultResponse.msg);
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                ExceptionUtils.handleException(e, true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns with no request and no callback when targetAccountId is null or empty. Posts only on
     * code 100 and passes other codes to the two-argument serviceException. Transport errors are
     * only printed, so result never hears of them.
     */
    public void fetchUserCard(final Result<UserCardBean> result, String targetAccountId) {
        HashMap hashMap = new HashMap();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        if (TextUtils.isEmpty(targetAccountId)) {
            return;
        }
        // Concatenating with "" makes the value a string; the check above has already ensured it
        // is non-empty.
        hashMap.put("targetAccountId", "" + targetAccountId);
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getUserCard(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<UserCardBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<UserCardBean> resultResponse) {
                if (resultResponse.code == 100) {
                    result.postResult(resultResponse.data, new ApiResult(resultResponse.code), resultResponse.msg);
                } else {
                    ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Unlike the optional login fields, type is added even when null or empty. Every response is
     * posted whatever its code, and transport errors are only printed.
     */
    public void fetchSemInfo(final Result<SemBean> result, String type) {
        HashMap hashMap = new HashMap();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        hashMap.put("type", type);
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getSem(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<SemBean> resultResponse) {
                // Posted without checking the response code; the code travels in the status.
                result.postResult(resultResponse.data, new ApiResult(resultResponse.code), resultResponse.msg);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Shows a LoadingDialog on likeYouActivity and dismisses it on either response or error. Every
     * response is posted with its code, while errors are only printed, so result gets no callback
     * then.
     */
    public void fetchVisitors(final Result<VisitorBean> result, String lastId, LikeYouActivity likeYouActivity) {
        LoadingDialog.show(likeYouActivity);
        HashMap hashMap = new HashMap();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            hashMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            hashMap.put("sessionId", sessionId);
        }
        // A null or empty lastId is left out, so the request carries only the login fields.
        if (!TextUtils.isEmpty(lastId)) {
            hashMap.put("lastId", lastId);
        }
        RequestBody formBody = ServerApi.toFormBody(hashMap);
        ServerApi.getInstance().getVisitor(formBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<VisitorBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultResponse<VisitorBean> resultResponse) {
                LoadingDialog.dismiss();
                result.postResult(resultResponse.data, new ApiResult(resultResponse.code), resultResponse.msg);
            }

            @Override
            public void onError(Throwable throwable) {
                LoadingDialog.dismiss();
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
