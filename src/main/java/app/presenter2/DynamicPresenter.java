/*
 * Fetches a medal's dynamics list from the server for a view, either as a fresh first page or as
 * the page after a given id. Each request is a form body built from the medal id, an optional
 * viewed account, and the saved login account and session ids. It runs on the io scheduler, and
 * its results are handled on the Android main thread. Every subscription is added to one
 * CompositeDisposable, so onDestroy cancels all requests still in flight and the view gets no
 * later callbacks from them.
 */
package app.presenter2;

import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;

import java.util.HashMap;
import java.util.List;

import api2.ServerApi;
import contract.DynamicContract;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DynamicPresenter implements DynamicContract.Presenter {

    public DynamicContract.View view;

    /**
     * Shared by every request. After onDestroy has disposed it, any request subscribed later is
     * disposed as soon as it is added.
     */
    public CompositeDisposable disposables;

    public DynamicPresenter(DynamicContract.View view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    /**
     * Sends lastId as given, and an empty lastId marks the first page. A non-empty list then
     * replaces the view's content, while with lastId "42" the same list is appended instead.
     */
    @Override
    public void loadMedalDynamics(String medalId, String viewAccountId, String lastId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("medalId", medalId);
        //查看具有哪个accountId的用户的奖牌
        if (!StringUtils.isEmpty(viewAccountId)) {
            paramsMap.put("viewAccountId", viewAccountId);
        }
        paramsMap.put("lastId", lastId);
        // Login ids are read from SharedPreferences on every call, and an empty stored id is left
        // out of the form rather than sent blank.
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        // toFormBody turns the map into the POST body. A null lastId is still put in the map, so
        // how it is encoded is up to toFormBody.
        RequestBody body = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getDynamics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request; without it, the
                        // callbacks below could reach a destroyed view.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<List<DynamicBean>> listResultResponse) {
                        if (listResultResponse.code == 100) {
                            List<DynamicBean> dynamicList = listResultResponse.data;
                            // Only code 100 with a non-empty list updates the list. An empty or
                            // null page after the first leaves the view unchanged.
                            if (dynamicList != null && dynamicList.size() > 0) {
                                if (StringUtils.isEmpty(lastId)) {
                                    view.showDynamics(dynamicList);
                                } else {
                                    view.appendDynamics(dynamicList);
                                }
                            } else if (StringUtils.isEmpty(lastId)) {
                                // An empty or null first page on success shows the empty state.
                                view.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport and parsing failures go to the shared handler only; the view
                        // gets no call here.
                        ExceptionUtils.handleException(throwable);
                    }
                });
    }

    /**
     * Builds the same form as loadMedalDynamics but without lastId. Any code-100 answer either
     * replaces the list or shows the empty state.
     */
    @Override
    public void refreshMedalDynamics(String medalId, String viewAccountId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("medalId", medalId);
        //查看具有哪个accountId的用户的奖牌
        if (!StringUtils.isEmpty(viewAccountId)) {
            paramsMap.put("viewAccountId", viewAccountId);
        }
        String accountIdStr = SPUtils.getInstance().getString("key_login_accountId");
        String sessionIdStr = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountIdStr)) {
            paramsMap.put("accountId", accountIdStr);
        }
        if (!StringUtils.isEmpty(sessionIdStr)) {
            paramsMap.put("sessionId", sessionIdStr);
        }
        RequestBody body = ServerApi.toFormBody(paramsMap);
        ServerApi.getInstance().getDynamics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<DynamicBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<List<DynamicBean>> listResultResponse) {
                        if (listResultResponse.code == 100) {
                            List<DynamicBean> dynamicList = listResultResponse.data;
                            if (dynamicList != null && dynamicList.size() > 0) {
                                // Refresh results replace the list, and an empty result shows
                                // the empty state.
                                view.showDynamics(dynamicList);
                            } else {
                                view.showEmpty();
                            }
                        } else {
                            // A code other than 100 is passed, with the server message, to
                            // serviceException.
                            ExceptionUtils.serviceException(listResultResponse.code, listResultResponse.msg);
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
