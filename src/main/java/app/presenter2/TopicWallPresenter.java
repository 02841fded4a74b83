/*
 * Loads a topic wall for a view, both as a refresh and as further pages, and also loads a banner
 * and sends topic likes. Every request is a form built from the saved login account and session
 * ids, run on the io scheduler, with results handled on the Android main thread. Each subscription
 * joins one CompositeDisposable that onDestroy disposes. The two wall calls share the getTopicWall
 * endpoint and add stored coordinates and an optional topic tag, but only refresh sends the VPN
 * flag. Both wall calls hand the raw code, message and data to the view to judge.
 */
package app.presenter2;

import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.TopicWallBean;

import java.util.HashMap;

import api2.ServerApi;
import contract.MovingContract;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.values.ValueStore;

public class TopicWallPresenter implements MovingContract.MovingPresenter {

    public MovingContract.MovingView view;

    public CompositeDisposable disposables;

    /**
     * Read once in the constructor, so a VPN turned on or off later is not reflected until a new
     * presenter is built.
     */
    public boolean vpnEnabled;

    public TopicWallPresenter(MovingContract.MovingView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        vpnEnabled = MyApplication.isVpnActive();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    /**
     * Sends the caller's lastId and pageNum unchanged, with pageNum as a decimal string (3 becomes
     * "3"). Any answer, success or not, is passed to onLoadMoreResult.
     */
    @Override
    public void loadTopicWall(String topicId,String lastId,int pageNum) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Empty stored ids are left out of the form rather than sent blank.
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        // Coordinates are added only when neither stored value equals Double.MIN_VALUE, which this
        // code treats as no position. If either value is missing, both are left out.
        double latitude = ValueStore.getInstance().getFirstValue();
        double longitude = ValueStore.getInstance().getSecondValue();
        if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
            paramsMap.put("longitude", String.valueOf(longitude));
            paramsMap.put("latitude", String.valueOf(latitude));
        }
        // A null or empty topicId leaves the tag key out of the form.
        if (!TextUtils.isEmpty(topicId)) {
            paramsMap.put("tag", topicId);
        }
        paramsMap.put("lastId", lastId);
        paramsMap.put("pageNum", ""+pageNum);
        // toFormBody sees only this map, so a null lastId from the caller goes in as null.
        RequestBody requestBody = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getTopicWall(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<TopicWallBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription lets onDestroy cancel this page request; every
                        // request below does the same.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<TopicWallBean> topicWallBeanResultResponse) {
                        view.onLoadMoreResult(topicWallBeanResultResponse.code, topicWallBeanResultResponse.msg, topicWallBeanResultResponse.data);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed next-page request goes only to the shared handler; the view
                        // gets no call.
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }
    
    @Override
    public void refreshTopicWall(String topicId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        if (!StringUtils.isEmpty(topicId)) {
            paramsMap.put("tag", topicId);
        }
        double latitude = ValueStore.getInstance().getFirstValue();
        double longitude = ValueStore.getInstance().getSecondValue();
        if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
            paramsMap.put("longitude", String.valueOf(longitude));
            paramsMap.put("latitude", String.valueOf(latitude));
        }
        // The VPN state captured at construction is sent as the string true or false.
        paramsMap.put("vpnSwitch", vpnEnabled ? "true" : "false");
        // Here lastId is always sent empty, and pageNum is not sent at all.
        paramsMap.put("lastId", "");
        RequestBody requestBody = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getTopicWall(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<TopicWallBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<TopicWallBean> topicWallBeanResultResponse) {
                        // Every answer, whatever its code, goes to onRefreshResult, so the view
                        // decides how to treat a code other than 100.
                        view.onRefreshResult(topicWallBeanResultResponse.code, topicWallBeanResultResponse.msg, topicWallBeanResultResponse.data);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view is told of the network error first, before the shared handler
                        // runs, so a failed refresh always reaches the view.
                        view.showNetError();
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }

    @Override
    public void loadMovingBanner() {
        // Sends only the login ids; the banner request carries no topic, location or VPN fields.
        HashMap<String, String> paramsMap = new HashMap<>();
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        RequestBody body = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getMovingBanner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<MovingBannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<MovingBannerBean> movingBannerBeanResultResponse) {
                        if (movingBannerBeanResultResponse.code == 100) {
                            // On code 100, data goes to onBannerLoaded as it is, even when null.
                            // Other codes go to serviceException with an extra true argument and
                            // make no view call.
                            view.onBannerLoaded(movingBannerBeanResultResponse.data);
                        } else {
                            ExceptionUtils.serviceException(movingBannerBeanResultResponse.code, movingBannerBeanResultResponse.msg, true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }

    /**
     * Calls the same likeTopic endpoint as TopicFollowPresenter.followTopic, but passes topicIdStr
     * back to the view so it can mark that topic.
     */
    @Override
    public void subscribeTopic(final String topicIdStr) {
        HashMap<String, String> paramsMap = new HashMap<>();
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        //话题Id
        paramsMap.put("topicId", topicIdStr);
        RequestBody body = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().likeTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                        if (booleanResultResponse.code == 100) {
                            // onTopicLiked fires only for code 100 with data true; a false result
                            // makes no view call.
                            if (booleanResultResponse.data) {
                                view.onTopicLiked(topicIdStr);
                            }
                        } else {
                            // Any other code goes, with its message, to serviceException, and
                            // network errors below go to handleException; neither path reaches the
                            // view.
                            ExceptionUtils.serviceException(booleanResultResponse.code, booleanResultResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }
}
