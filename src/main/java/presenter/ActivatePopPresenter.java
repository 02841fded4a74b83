package presenter;

import android.app.Activity;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ActivatePopBean;

import java.util.HashMap;

import app.common.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.a_2;

import okhttp3.RequestBody;

import mainthread.MainScheduler;
import api2.ServerApi;
import contract.ActivatePopContract;
import background.IoScheduler;
import reactive.ResponseObserver;

public class ActivatePopPresenter implements ActivatePopContract.ActivatePopPresenterApi {
    private ActivatePopContract.ActivatePopView view;
    private final Activity activity;
    private a_2 disposables;

    public ActivatePopPresenter(ActivatePopContract.ActivatePopView view, Activity activity) {
        this.view = view;
        disposables = new a_2();
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.e();
    }

    @Override
    public void fetchActivatePop() {
        LoadingDialog.show(activity);
        HashMap<String, String> param = new HashMap<>();
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) {
            param.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getActivatePop(requestBody)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResponseObserver<ResultResponse<ActivatePopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onNext(ResultResponse<ActivatePopBean> resultResponse) {
                        LoadingDialog.dismiss2();
                        if (resultResponse.code == 100) {
                            view.showActivatePop(resultResponse.data);
                        } else {
                            view.showActivatePop(null);
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg, false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.dismiss2();
                        view.onActivatePopError(t);
                        ExceptionUtils.handleException(t, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
