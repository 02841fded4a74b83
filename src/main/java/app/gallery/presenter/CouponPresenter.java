/*
 * Loads the signed-in user's coupons from the server and hands the result to a CouponCallback.
 * refreshCoupons reads accountId and sessionId from SPUtils and posts them as a form body. The
 * request runs on the RxJava io scheduler, and the outcome is delivered on the Android main
 * thread. Every subscription goes into one CompositeDisposable that onDestroy disposes, so the
 * owner should call onDestroy when the screen goes away.
 */
package app.gallery.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CouponBean;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

import api2.ServerApi;
import app.common.LoadingDialog;
import app.contract2.CouponContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class CouponPresenter implements CouponContract.CouponView {

    /**
     * Receives both results and errors; it is set once, in the constructor.
     */
    public CouponContract.CouponCallback view;
    public CompositeDisposable compositeDisposable;

    public CouponPresenter(CouponContract.CouponCallback view) {
        this.view = view;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void refreshCoupons() {
        HashMap<String, String> params = new HashMap<>();
        //默认参数
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        // Each key is added only when its stored value is non-empty, so a logged-out user still
        // sends a request, just without that field.
        if (!StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);

        ServerApi.getInstance().getCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<CouponBean>>(){

                    @Override
                    public void onNext(ResultResponse<CouponBean> data) {
                        LoadingDialog.dismiss();
                        // The view gets the code, message and data for every response, including
                        // ones whose code is not 100; those are also reported through
                        // serviceException afterwards.
                        view.showCoupons(data.code, data.msg, data.data);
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

    @Override
    public void onDestroy() {
        // Cancels any request still running. A disposed CompositeDisposable also disposes anything
        // added later, so a refresh after this call never reaches the view.
        compositeDisposable.dispose();
    }
}
