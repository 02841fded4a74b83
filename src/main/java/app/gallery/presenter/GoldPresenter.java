/*
 * Serves the wallet screen with two server calls built on the same pattern: showSubmitResult posts
 * to getWithdrawCheck and showCheckResult posts to getCoinInfo. Each one adds accountId and
 * sessionId from SPUtils into the caller's map when they are non-empty. It then sends the map as a
 * form body on the io scheduler and reports to the WalletCallback on the Android main thread.
 * Subscriptions are collected in compositeDisposable, which onDestroy disposes to cancel requests
 * still running.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CoinInfoBean;
import com.galbelix.hizone.model.WithdrawCheckBean;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.WalletContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class GoldPresenter implements WalletContract.WalletView {

    public WalletContract.WalletCallback view;
    public CompositeDisposable compositeDisposable;

    public GoldPresenter(WalletContract.WalletCallback view) {
        this.view = view;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    /**
     * Adds the session keys into the caller's map, so they remain there after the call. They
     * replace any entries with the same names whenever the stored values are non-empty.
     */
    @Override
    public void showSubmitResult(HashMap<String, String> params) {
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getWithdrawCheck(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<WithdrawCheckBean>>(){

                    @Override
                    public void onNext(ResultResponse<WithdrawCheckBean> data) {
                        LoadingDialog.dismiss();
                        // Code, message and data all reach the view. Unlike showCheckResult, a
                        // code other than 100 is not sent to serviceException here, so the view
                        // sees it only through the code argument.
                        view.showWithdrawCheck(data.code, data.msg, data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // Network or parse failures close the dialog and hand the throwable to the
                        // view without going through ExceptionUtils.
                        view.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // After disposal, a request started by either method is disposed as soon as it subscribes,
        // so nothing more reaches the view.
        compositeDisposable.dispose();
    }

    @Override
    public void showCheckResult(HashMap<String, String> params) {
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);
        ServerApi.getInstance().getCoinInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<CoinInfoBean>>(){

                    @Override
                    public void onNext(ResultResponse<CoinInfoBean> data) {
                        LoadingDialog.dismiss();
                        // The view gets the reply first; a code other than 100 is then also
                        // reported through serviceException with false.
                        view.showCoinInfo(data.code, data.msg, data.data);
                        if (data.code != 100) {
                            ExceptionUtils.serviceException(data.code, data.msg, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        view.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
