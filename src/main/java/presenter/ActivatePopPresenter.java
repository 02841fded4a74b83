/*
 * Fetches the activate-pop data for a view. fetchActivatePop shows a loading dialog and posts a
 * form body built from the stored login account and session ids. The request runs on the IO
 * scheduler and the reply is handled on the main thread. The view receives the data on code 100,
 * null on any other code, or the throwable if the stream fails. Each subscription goes into a
 * CompositeDisposable that onDestroy disposes, which cancels a request still in flight.
 */
package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ActivatePopBean;

import java.util.HashMap;

import app.common.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import contract.ActivatePopContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class ActivatePopPresenter implements ActivatePopContract.ActivatePopPresenterApi {
    private ActivatePopContract.ActivatePopView view;
    /**
     * Needed only as the context for the loading dialog.
     */
    private final Activity activity;
    private CompositeDisposable disposables;

    public ActivatePopPresenter(ActivatePopContract.ActivatePopView view, Activity activity) {
        this.view = view;
        disposables = new CompositeDisposable();
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void fetchActivatePop() {
        // Both onNext and onError close this dialog again.
        LoadingDialog.show(activity);
        HashMap<String, String> param = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // Null or empty ids are left out of the form instead of being sent blank.
        if (!StringUtils.isEmpty(accountId)) {
            param.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getActivatePop(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<ActivatePopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After onDestroy has disposed the composite, anything added here is
                        // disposed at once, so a fetch started after onDestroy delivers nothing.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<ActivatePopBean> resultResponse) {
                        LoadingDialog.dismiss();
                        if (resultResponse.code == 100) {
                            view.showActivatePop(resultResponse.data);
                        } else {
                            // Null tells the view the lookup failed; the code and message then go
                            // to ExceptionUtils with the same false flag that onError passes.
                            view.showActivatePop(null);
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.dismiss();
                        view.onActivatePopError(t);
                        ExceptionUtils.handleException(t, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
