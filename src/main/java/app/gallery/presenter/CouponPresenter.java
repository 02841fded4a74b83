package app.gallery.presenter;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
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
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import observer.ResponseObserver;

/**
 * Follows the same request pattern as GoldPresenter: session fields, IO scheduler, main-thread
 * callbacks.
 */
public class CouponPresenter implements CouponContract.CouponView {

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
        // A fresh map on every call. It holds only accountId and sessionId, and only when they are
        // added.
        HashMap<String, String> params = new HashMap<>();
        //默认参数
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");

        if (!v1_2.g(accountId)) {
            params.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            params.put("sessionId", sessionId);
        }

        RequestBody body = ServerApi.toFormBody(params);

        // The request runs on the IO scheduler and the callbacks come back on the main thread.
        ServerApi.getInstance().getCoupon(body)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResponseObserver<ResultResponse<CouponBean>>(){

                    @Override
                    public void onNext(ResultResponse<CouponBean> data) {
                        LoadingDialog.dismiss2();
                        // Coupons reach the view for every code. Codes other than 100 are then
                        // also passed to serviceException with false.
                        view.showCoupons(data.code, data.msg, data.data);
                        if (data.code != 100) {
                            ExceptionUtils.serviceException(data.code, data.msg, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed before the error is handed to the view, so it
                        // never stays open on failure.
                        LoadingDialog.dismiss2();
                        view.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.b(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        compositeDisposable.e();
    }
}
