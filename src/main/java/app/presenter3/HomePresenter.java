/*
 * Drives the home screen by sending server requests and handing each result to the HomeContract
 * view. Most load methods share one pattern: read the stored login accountId and sessionId through
 * SPUtils, add each to the form only when it is non-empty, build the request through ServerApi,
 * run it on the io scheduler and deliver it on the Android main thread. loadNotices and
 * loadVideoMatch send no parameters at all. Every subscription joins the shared disposables set as
 * soon as it starts, so dispose() cancels any request still in flight. Most failures are only
 * printed; loadHomeData and loadLegacyInfo are the two methods that pass errors on to the view.
 */
package app.presenter3;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.model.HomeDataBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.UserLockBean;
import com.galbelix.hizone.model.VideoMatchInfoVo;

import api2.ServerApi;

import app.util.JsonUtils;

import contract.HomeContract;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Home 模块的presentert层
 */

public class HomePresenter implements HomeContract.Presenter {
    /**
     * Receives every result. It is set once in the constructor and is called only from main-thread
     * callbacks because each request observes on AndroidSchedulers.mainThread().
     */
    public HomeContract.View view;
    /**
     * Collects the subscription of each request. dispose() clears it rather than disposing it, so
     * the same set can keep taking new subscriptions afterwards.
     */
    public CompositeDisposable disposables;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void loadNotices() {
        // Sends no login fields. onNext hands result.data to the view without checking
        // result.code, so on a failed response the view can receive null.
        ServerApi.getInstance().getNotices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<List<NoticeBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here, before any result arrives, lets dispose()
                // cancel the request while it is still running.
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<List<NoticeBean>> result) {
                view.onNoticeResult(result.data);
            }

            @Override
            public void onError(Throwable e) {
                // Failures only reach the log. The view gets no callback, so it keeps whatever it
                // showed before.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadHomeData(HashMap<String, String> map) {
        // The map belongs to the caller and is changed in place. accountId and sessionId are
        // written into it, which overwrites any values the caller stored under those keys and
        // leaves them in the map if the caller reuses it.
        ServerApi serverApi = ServerApi.getInstance();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // A null or empty stored value leaves the key out of the form altogether, so a request
        // made without a login carries no accountId field rather than an empty one.
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Uses a DisposableObserver, which is itself the disposable, instead of receiving one in
        // onSubscribe.
        serverApi.getHomeData(ServerApi.toFormBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new DisposableObserver<ResultResponse<HomeDataBean>>() {
                    @Override
                    public void onStart() {
                        // onStart runs when the subscription begins. Adding this observer at that
                        // point gives dispose() the same handle to cancel the request that the
                        // other methods get through onSubscribe.
                        disposables.add(this);
                    }

                    @Override
                    public void onNext(ResultResponse<HomeDataBean> result) {
                        // Passes code, msg and data on unchecked, so the view decides what counts
                        // as success.
                        view.onHomeDataResult(result.code, result.msg, result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onHomeDataError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }


    @Override
    public void loadOnlineStatus() {
        // Builds a fresh map, so this request carries only the two session fields when they are
        // present.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formbody = ServerApi.toFormBody(map);
        ServerApi.getInstance().checkClub(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> result) {
                // The raw code goes to the view along with the data; no success check happens
                // here.
                view.onClubMemberResult(result.code, result.data);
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
     * Does nothing. Requests are cancelled only through dispose().
     */
    @Override
    public void release() {

    }

    /**
     * Both parameters are final so the callback can hand them back to the view unchanged together
     * with the lock result.
     */
    @Override
    public void loadUserLock(final String cardAccountId, final HomeBean homeBean) {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // cardAccountId is optional; when it is null or empty the request sends only the session
        // fields.
        if (!TextUtils.isEmpty(cardAccountId)) {
            map.put("cardAccountId", cardAccountId);
        }
        RequestBody formbody = ServerApi.toFormBody(map);
        ServerApi.getInstance().getUserLock(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<UserLockBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<UserLockBean> result) {
                // Calls the view whatever the code is, so result.data may be null here.
                view.onUserLockResult(result.data, cardAccountId, homeBean);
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

    @Override
    public void loadSemInfo(HashMap<String, String> map) {
        // As in loadHomeData, the caller's map is changed in place by adding the session fields.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(map);
        ServerApi.getInstance().getSem(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SemBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<SemBean> result) {
                // A code other than 100 is reported through ExceptionUtils, yet view.onSemResult
                // still runs on the next line, so the view is called on both success and failure
                // and may receive null data.
                if (result.code != 100) {
                    ExceptionUtils.serviceException(result.code, result.msg);
                }
                view.onSemResult(result.data);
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

    @Override
    public void dispose() {
        // clear() disposes every pending request and keeps the set usable, so later load calls
        // still register correctly.
        disposables.clear();
    }

    @Override
    public void loadVideoMatch() {

        // Takes no parameters and sends no login fields; the data goes to the view without a code
        // check.
        ServerApi.getInstance().getVideoMatchInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<VideoMatchInfoVo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<VideoMatchInfoVo> result) {
                view.onVideoMatchInfo(result.data);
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
     * Still marked deprecated, yet it builds the same session-only form as the other methods.
     */
    @Override
    @Deprecated
    public void loadLegacyInfo() {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formbody = ServerApi.toFormBody(map);

        ServerApi.getInstance().getStringH(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<String> result) {
                // The raw code and data go straight to the view.
                view.onMemberStatusResult(result.code, result.data);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // This method also notifies the view of failures after logging them.
                view.onRequestError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // 缓存首页的加载界面的数据
    @Override
    public void cacheSaveData() {
        // Sends only the session fields; the result is not passed to the view.
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        RequestBody formbody = ServerApi.toFormBody(map);

        ServerApi.getInstance().loadFiles(formbody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultResponse<SaveBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ResultResponse<SaveBean> result) {
                SaveBean bean = result.data;
                String json = JsonUtils.toJson(bean);
                // Stores the whole response data as JSON under "load_file_bean". With the third
                // argument false, SPUtils writes through apply() instead of commit(), so the write
                // finishes in the background.
                SPUtils.getInstance().put("load_file_bean", json, false);
                // A response with no data skips the image check below after its JSON has been stored.
                if (result.data != null && result.data.getImages() != null && result.data.getImages().size() != 0) {
                    result.data.getImages().size();
                }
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

}
