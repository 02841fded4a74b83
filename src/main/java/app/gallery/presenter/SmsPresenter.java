/*
 * Sends two login-related requests and reports their results to the LoginView. closeAccount posts
 * the stored accountId and sessionId. sendSmsCode posts no login ids: it builds a query-style
 * string from the mobile number and kind, passes it with a key stored at init time to
 * Encryptor.encryptAesHex, and sends the result with a stored init id. Both requests run on io,
 * deliver on the main thread and register their Disposable in one CompositeDisposable that
 * onDestroy disposes.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;

import java.util.HashMap;

import app.common.StringUtils;

import okhttp3.RequestBody;

import io.reactivex.Observer;

import api2.ServerApi;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import crypto.Encryptor;


import login.LoginContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Login presenter for closing the account and sending SMS codes; results go to the LoginView
 * given to the constructor.
 */
public class SmsPresenter implements  LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private CompositeDisposable disposables;

    public SmsPresenter(LoginContract.LoginView view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void closeAccount() {
        final HashMap<String, String> params = new HashMap<>();
        String account = SPUtils.getInstance().getString("key_login_accountId");
        String session = SPUtils.getInstance().getString("key_login_sessionId");
        // The blankj StringUtils is named in full because the imported StringUtils is the
        // app.common one, which sendSmsCode needs for encodeUrl.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(account)) {
            params.put("accountId", account);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(session)) {
            params.put("sessionId", session);
        }
        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .closeAccount(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        int code = response.code;
                        Boolean data = response.data;
                        // Only code 100 calls onLogout, passing the Boolean data as returned.
                        // Other codes and transport errors go to ExceptionUtils, and the view is
                        // not called.
                        if (code == 100) {
                            view.onLogout(data);
                        } else {
                            ExceptionUtils.serviceException(code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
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

    @Override
    public void onDestroy() {

        // Cancels pending requests so no callback reaches the view after destroy; a disposed
        // CompositeDisposable disposes anything added later at once, so requests started after
        // this deliver nothing.
        disposables.dispose();
    }

    @Override
    public void sendSmsCode(String mobile , String smskind) {
        // Key and id are read as stored under init_info_key and init_info_id; this method does not
        // check them before use.
        String currentSkey = SPUtils.getInstance().getString("init_info_key");
        String currentSkuid = SPUtils.getInstance().getString("init_info_id");
        // For mobile "5550100" and kind "2" the builder holds "mobile=5550100&type=2&" before the
        // trim and "mobile=5550100&type=2" after it. Both values go through encodeUrl before they
        // are appended.
        StringBuilder pairs = new StringBuilder("mobile=");
        pairs.append(StringUtils.encodeUrl(mobile));
        pairs.append("&type=");
        pairs.append(StringUtils.encodeUrl(smskind));
        pairs.append("&");
        // drop the trailing separator
        if (pairs.length() > 0) {
            pairs.deleteCharAt(pairs.length() - 1);
        }
        // The whole pair string is encrypted, so the mobile number and kind never appear as
        // separate form fields; the form carries only id and params.
        String encrypt = Encryptor.encryptAesHex(String.valueOf(pairs), currentSkey);
        final HashMap<String, String> params = new HashMap<>();
        params.put("id", currentSkuid);
        params.put("params", encrypt);
        RequestBody formBody = ServerApi.toFormBody(params);
        ServerApi.getInstance()
                .sendSmsCode(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        int code = response.code;
                        Boolean data = response.data;
                        if (code == 100) {
                            // Success passes the server's Boolean on as the state. A non-100 code
                            // or a transport error reports false, so every request that reaches
                            // onNext or onError produces exactly one onStateChanged call.
                            view.onStateChanged(data.booleanValue());
                        } else {
                            view.onStateChanged(false);
                            ExceptionUtils.serviceException(code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.onStateChanged(false);
                        ExceptionUtils.handleException(e);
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
