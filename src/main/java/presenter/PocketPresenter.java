/*
 * Fetches the user's pocket from the server on an IO thread and passes the response to the
 * attached callback on the main thread. Each request's subscription goes into one shared
 * CompositeDisposable. detachView, which onDestroy also runs, disposes those subscriptions and
 * drops the callback, so a late reply reaches nothing.
 */
package presenter;

import asset.UrlRouter;

import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserPocketBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.contract2.PocketContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * The wallet: loads the user's pocket (balance and records) for the wallet screen.
 */
public class PocketPresenter implements PocketContract.PocketView {
    private PocketContract.PocketCallback view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PocketPresenter(PocketContract.PocketCallback view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadPocket(HashMap<String, String> data) {
        // The map goes through UrlRouter.loginParams before it is encoded, so whatever that call
        // adds is sent in the form body.
        UrlRouter.loginParams(data);
        ServerApi.getInstance().getUserPocket(ServerApi.toFormBody(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<UserPocketBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<UserPocketBean> response) {
                        // Code, message and data are passed to the callback whatever the code is,
                        // so the callback itself decides what counts as success.
                        if (view != null) view.showPocketInfo(response.code, response.msg, response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Stops the pending requests and drops the screen, so no late result reaches it. */
    public void detachView() {
        // Unlike dispose, clear leaves the composite usable, so a later loadPocket can still
        // register its request here.
        disposables.clear();
        view = null;
    }

    @Override
    public void onDestroy() {
        detachView();
    }
}
