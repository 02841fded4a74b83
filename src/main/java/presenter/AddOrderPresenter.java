package presenter;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.v1_2;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AddOrderBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.a_2;

import okhttp3.RequestBody;

import mainthread.MainScheduler;
import api2.ServerApi;
import contract.AddOrderContract;
import background.IoScheduler;
import reactive.ResponseObserver;

public class AddOrderPresenter implements AddOrderContract.AddOrderPresenterApi {
    private AddOrderContract.AddOrderView view;
    private a_2 disposables;

    public AddOrderPresenter(AddOrderContract.AddOrderView view) {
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
    public void addOrder(HashMap<String, String> param, String labelId) {
        String accountId = o1_2.i().q("key_login_accountId");
        String sessionId = o1_2.i().q("key_login_sessionId");
        if (!v1_2.g(accountId)) {
            param.put("accountId", accountId);
        }
        if (!v1_2.g(sessionId)) {
            param.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(param);
        ServerApi.getInstance().getAddOrder(requestBody)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResponseObserver<ResultResponse<AddOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onNext(ResultResponse<AddOrderBean> resultResponse) {
                        if (resultResponse.code == 100) {
                            view.onOrderAdded(resultResponse.data, labelId);
                        } else if (resultResponse.code == 104) {
                            view.showAddOrderMessage(resultResponse.msg);
                        } else {
                            view.onAddOrderFailed();
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.onAddOrderFailed();
                        ExceptionUtils.handleException(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
