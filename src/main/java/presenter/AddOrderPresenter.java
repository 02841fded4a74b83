/*
 * Submits an order. addOrder adds the stored login account and session ids to the caller's
 * parameter map and posts it as a form body on the IO scheduler. The reply goes to the view on the
 * main thread. labelId is not sent; it is only handed back to the view with the created order. No
 * loading dialog is shown here, and onDestroy disposes the CompositeDisposable holding each
 * subscription.
 */
package presenter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AddOrderBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import contract.AddOrderContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class AddOrderPresenter implements AddOrderContract.AddOrderPresenterApi {
    private AddOrderContract.AddOrderView view;
    private CompositeDisposable disposables;

    public AddOrderPresenter(AddOrderContract.AddOrderView view) {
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
    public void addOrder(HashMap<String, String> param, String labelId) {
        // The ids are written into the caller's own map, so the caller sees them afterwards and a
        // reused map keeps them; empty ids are skipped.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            param.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getAddOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<AddOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<AddOrderBean> resultResponse) {
                        if (resultResponse.code == 100) {
                            view.onOrderAdded(resultResponse.data, labelId);
                        } else if (resultResponse.code == 104) {
                            // Code 104 shows the server's message and skips both the failure
                            // callback and ExceptionUtils.
                            view.showAddOrderMessage(resultResponse.msg);
                        } else {
                            // Any other code fails the same way a stream error does, and its code
                            // and message go to ExceptionUtils.
                            view.onAddOrderFailed();
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream errors also end at onAddOrderFailed, so the view has one failure
                        // path.
                        view.onAddOrderFailed();
                        ExceptionUtils.handleException(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
