package presenter;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ForceLockBean;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.a_2;

import mainthread.MainScheduler;
import api2.ServerApi;
import contract.ForceLockContract;
import background.IoScheduler;
import reactive.ResponseObserver;

public class ForceLockPresenter implements ForceLockContract.ForceLockPresenterApi {
    private ForceLockContract.ForceLockView view;
    private a_2 disposables;

    public ForceLockPresenter(ForceLockContract.ForceLockView view) {
        this.view = view;
        disposables = new a_2();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void fetchForceLock() {
        ServerApi.getInstance().getForceLock()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResponseObserver<ResultResponse<List<ForceLockBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.b(d);
                    }

                    @Override
                    public void onNext(ResultResponse<List<ForceLockBean>> resultResponse) {
                        if (resultResponse.code == 100) {
                            view.showForceLock(resultResponse.data);
                        } else {
                            ExceptionUtils.serviceException(resultResponse.code, resultResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ExceptionUtils.handleException(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        disposables.e();
    }
}
