/*
 * Fetches vip-pop data. fetchVipPop adds the stored login account and session ids to the caller's
 * map and posts it as a form body on the IO scheduler. On the main thread, it passes the data to
 * the view when the code is 100. Other codes and stream errors go only to ExceptionUtils.
 * onDestroy disposes the CompositeDisposable holding the subscription.
 */
package presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VipPopDtoBean;

import java.util.HashMap;

import app.common.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import contract.VipPopContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class VipPopPresenter implements VipPopContract.VipPopPresenterApi {
    private VipPopContract.VipPopView view;
    private CompositeDisposable disposables;

    public VipPopPresenter(VipPopContract.VipPopView view) {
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
    public void fetchVipPop(HashMap<String, String> param) {
        // The ids land in the caller's own map, so a map reused across calls keeps them; null or
        // empty ids are skipped.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            param.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getVipPopDto(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<VipPopDtoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposed with the rest in onDestroy, so a late reply is dropped.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<VipPopDtoBean> resultResponse) {
                        // This class never shows the loading dialog; both onNext and onError close
                        // one that was shown before the fetch.
                        LoadingDialog.dismiss();
                        if (resultResponse.code == 100) {
                            view.showVipPop(resultResponse.data);
                        } else {
                            // A failed code gives no view callback, so the view only hears of
                            // success.
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
