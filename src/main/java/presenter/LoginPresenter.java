package presenter;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.User;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import contract.LoginContract;
import crypto.Encryptor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Phone login. The SMS request is signed like SmsPresenter's: the pairs are encrypted with the
 * key from /hz/zuc/init and sent as "params" next to the init id.
 */
public class LoginPresenter implements LoginContract.Presenter {
    /**
     * Nulled in onDestroy. Every callback checks it, so a late answer never reaches a closed
     * screen.
     */
    private LoginContract.View view;
    /**
     * Emptied with clear rather than dispose, so it can still take later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void sendCode(String phone, String areaCode) {
        // The pairs are sent encrypted rather than as form fields. Values are joined as given,
        // without URL encoding.
        String pairs = "mobile=" + phone + "&areaCode=" + areaCode + "&type=1";
        HashMap<String, String> params = new HashMap<>();
        // The id saved under init_info_id goes in clear, next to the pairs encrypted with the key
        // saved under init_info_key.
        params.put("id", SPUtils.getInstance().getString("init_info_id"));
        params.put("params", Encryptor.encryptAesHex(pairs, SPUtils.getInstance().getString("init_info_key")));
        ServerApi.getInstance().sendSmsCode(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        // Only code 100 is success. A null data then counts as false.
                        if (response.code == 100) {
                            if (view != null) view.onCodeSent(Boolean.TRUE.equals(response.data));
                        } else {
                            // The screen hears of the failure before the error is reported.
                            if (view != null) view.onCodeSent(false);
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onCodeSent(false);
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void login(String phone, String code, String areaCode) {
        // Called before the request so the screen can show progress. Each answer or error then
        // ends in onLoginSuccess or onLoginFailed.
        if (view != null) view.onLoginStart();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("areaCode", areaCode);
        ServerApi.getInstance().loginWithMobile(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<User> response) {
                        if (view == null) return;
                        // Success needs both code 100 and a user. A 100 with no data counts as a
                        // failure.
                        if (response.code == 100 && response.data != null) {
                            view.onLoginSuccess(response.data);
                        } else {
                            view.onLoginFailed();
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onLoginFailed();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels pending requests but keeps the screen, so the presenter can be used again.
     */
    @Override
    public void release() {
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        view = null;
    }
}
