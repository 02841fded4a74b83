package presenter;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VipPopDtoBean;

import java.util.HashMap;

import app.common.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.a_2;

import okhttp3.RequestBody;

import mainthread.MainScheduler;
import api2.ServerApi;
import contract.VipPopContract;
import background.IoScheduler;
import reactive.ResponseObserver;

public class VipPopPresenter implements VipPopContract.VipPopPresenterApi {
    private VipPopContract.VipPopView view;
    private a_2 disposables;

    public VipPopPresenter(VipPopContract.VipPopView view) {
        this.view = view;
        disposables = new a_2();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        disposables.e();
    }

    @Override
    public void fetchVipPop(HashMap<String, String> param) {
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) {
            param.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getVipPopDto(requestBody)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResponseObserver<ResultResponse<VipPopDtoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onNext(ResultResponse<VipPopDtoBean> resultResponse) {
                        LoadingDialog.dismiss2();
                        if (resultResponse.code == 100) {
                            view.showVipPop(resultResponse.data);
                        } else {
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.dismiss2();
                        ExceptionUtils.handleException(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
