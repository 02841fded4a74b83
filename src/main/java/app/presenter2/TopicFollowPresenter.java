/*
 * Sends a follow request for one topic, with the saved login account and session ids, on the io
 * scheduler. When the server confirms it, the view is told on the Android main thread. The
 * subscription joins a CompositeDisposable that onDestroy disposes, which cancels the request if
 * it is still running.
 */
package app.presenter2;

import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.HashMap;

import api2.ServerApi;
import contract.TopicFollowContract;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TopicFollowPresenter implements TopicFollowContract.Presenter {

    public TopicFollowContract.View view;

    public CompositeDisposable disposables;

    public TopicFollowPresenter(TopicFollowContract.View view) {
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

    @Override
    public void followTopic(String topicIdStr) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Ids come from SharedPreferences on each call, and empty ones are left out. topicId is
        // put in as given, even when it is null or empty.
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
                        // Registering the subscription here is what lets onDestroy cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> booleanResultResponse) {
                        if (booleanResultResponse.code == 100) {
                            // onFollowSuccess fires only for code 100 with data true. If data is
                            // false, the call ends with no view update.
                            if (booleanResultResponse.data) {
                                view.onFollowSuccess();
                            }
                        } else {
                            // Any other code goes, with the server message, to serviceException,
                            // and network or parsing errors go to handleException; neither path
                            // calls the view.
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
