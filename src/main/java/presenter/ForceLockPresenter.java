/*
 * Loads the list of force locks. fetchForceLock sends a request with no parameters on the IO
 * scheduler. On the main thread, it passes the list to the view when the code is 100. The
 * subscription is kept in a CompositeDisposable that onDestroy disposes.
 */
package presenter;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.ForceLockBean;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import contract.ForceLockContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

public class ForceLockPresenter implements ForceLockContract.ForceLockPresenterApi {
    private ForceLockContract.ForceLockView view;
    private CompositeDisposable disposables;

    public ForceLockPresenter(ForceLockContract.ForceLockView view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void fetchForceLock() {
        // Unlike the other presenters here, this request sends no account or session id.
        ServerApi.getInstance().getForceLocks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<List<ForceLockBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<List<ForceLockBean>> resultResponse) {
                        if (resultResponse.code == 100) {
                            // The list is passed on as received, without a null or empty check.
                            view.showForceLock(resultResponse.data);
                        } else {
                            // Other codes and stream errors reach only ExceptionUtils; the view
                            // gets no callback for them.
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
        // Disposing stops delivery, so a reply arriving after destroy never reaches the view.
        disposables.dispose();
    }
}
