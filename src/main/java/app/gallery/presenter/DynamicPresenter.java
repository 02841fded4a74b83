/*
 * Loads pages of dynamics, for one account or one medal, and likes or deletes topics, reporting
 * results to a DynamicCallback. Each method builds a string map of optional paging fields plus the
 * stored login accountId and sessionId. The map becomes a form body, the request runs on the io
 * scheduler and results arrive on the main thread. Every subscription is added to one
 * CompositeDisposable that onDestroy disposes. Both loaders hand the view every response whatever
 * its code. Like and delete reach the view only on code 100.
 */
package app.gallery.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.DynamicContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

public class DynamicPresenter implements DynamicContract.DynamicView {

    private DynamicContract.DynamicCallback view;
    /**
     * Shared by all four request methods; disposing it in onDestroy cancels every request still
     * pending, whichever method started it.
     */
    private CompositeDisposable disposables;

    public DynamicPresenter(DynamicContract.DynamicCallback view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Empty arguments are dropped rather than sent. For example loadDynamics("42", "") sends
     * viewAccountId=42 and the login fields but no lastId key, while a non-empty lastId is added
     * as its own field.
     */
    public void loadDynamics(String viewAccountId, String lastId) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(viewAccountId)) {
            params.put("viewAccountId", viewAccountId);
        }
        if (!TextUtils.isEmpty(lastId)) {
            params.put("lastId", lastId);
        }
        // Login values are read after the paging fields; the keys differ, so the order of puts
        // does not change the body's content.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody body = ServerApi.toFormBody(params);

        ServerApi.getInstance().getDynamics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<DynamicBean>>>() {
                
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
        
                    @Override
                    public void onNext(ResultResponse<List<DynamicBean>> response) {
                        LoadingDialog.dismiss();
                        // The view receives code, message and data for every response, including
                        // failures, so it must cope with a non-100 code and possibly null data.
                        // serviceException then runs only for codes other than 100.
                        view.showDynamics(response.code, response.msg, response.data);
                        if (response.code != 100) {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport failure the view is told through showError and the shared
                        // handler runs too, so both see the same Throwable.
                        LoadingDialog.dismiss();
                        view.showError(e);
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void likeTopic(String topicId) {
        HashMap<String, String> params = new HashMap<String, String>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        // Put with no emptiness check, unlike the optional fields, so whatever the caller passes
        // goes to toFormBody as is.
        params.put("topicId", topicId);
    
        RequestBody body = ServerApi.toFormBody(params);

        ServerApi.getInstance().likeTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
        
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        LoadingDialog.dismiss();
                        if (response.code == 100) {
                            // The id passed to the view is the one captured from this call, not
                            // read from the response, and response.code here is always 100.
                            view.onTopicLiked(topicId, response.code);
                        } else {
                            // On a non-100 code the view is not called, so any optimistic like
                            // state it shows is not rolled back from here.
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
    
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    @Override
    public void loadMedalDynamics(String medalId, String lastId) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(medalId)) {
            params.put("medalId", medalId);
        }
        if (!TextUtils.isEmpty(lastId)) {
            params.put("lastId", lastId);
        }
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        RequestBody body = ServerApi.toFormBody(params);
    
    
        // Shares the getDynamics endpoint with loadDynamics; which list comes back depends only on
        // whether medalId or viewAccountId is in the form.
        ServerApi.getInstance().getDynamics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<DynamicBean>>>() {
                
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
        
                    @Override
                    public void onNext(ResultResponse<List<DynamicBean>> response) {
                        LoadingDialog.dismiss();
                        // As in loadDynamics, the view gets every response, so a caller mixing
                        // both loaders cannot tell from this call which one produced the result.
                        view.showDynamics(response.code, response.msg, response.data);
                        if (response.code != 100) {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        view.showError(e);
                        ExceptionUtils.handleException(e);
                    }
                });
    }

    @Override
    public void deleteTopic(String topicId) {
        HashMap<String, String> params = new HashMap<String, String>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) params.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId)) params.put("sessionId", sessionId);

        params.put("topicId", topicId);

        RequestBody body = ServerApi.toFormBody(params);

        ServerApi.getInstance().deleteTopic(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<String>>() {
                
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
        
                    @Override
                    public void onNext(ResultResponse<String> response) {
                        LoadingDialog.dismiss();
                        if (response.code == 100) {
                            // topicId comes from the enclosing call, so concurrent deletes each
                            // reach the view with their own id.
                            view.onTopicDeleted(topicId, response.code);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
        
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // Only the shared handler runs here; the view gets no callback on a
                        // transport failure.
                        ExceptionUtils.handleException(e);
                    }
                });
    }

}
