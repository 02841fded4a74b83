package presenter;

import asset.UrlRouter;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MineBriefBean;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.lifecycle2.PresenterLifecycle;
import contract.MineContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Loads the user's brief (avatar, name, id, service e-mail) for the audit-mode "Me" page.
 */
public class UserPresenter implements PresenterLifecycle {
    private MineContract.View view;
    /**
     * The last brief loaded with code 100. It is null until then and is kept if a later load
     * fails.
     */
    private MineBriefBean brief;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UserPresenter(MineContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    /**
     * Separate from the empty onStart; the screen must call this to load the brief.
     */
    public void start() {
        HashMap<String, String> params = new HashMap<>();
        UrlRouter.loginParams(params);
        ServerApi.getInstance().getMineBrief(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<MineBriefBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<MineBriefBean> response) {
                        // With no screen the answer is dropped, and the brief is not stored
                        // either.
                        if (view == null) return;
                        if (response.code == 100) {
                            brief = response.data;
                            view.showMineBrief(brief);
                            view.onLoadSuccess();
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                        // Runs after both success and a failed code, and onError calls it too, so
                        // progress always ends while the screen is attached.
                        view.onLoadComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e);
                            view.onLoadComplete();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Shows the service e-mail of the last loaded brief. */
    public void onServiceClicked() {
        if (view != null) {
            // Before the first successful load the popup gets null.
            view.showServiceEmailPopup(brief == null ? null : brief.getServiceEmail());
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        view = null;
    }
}
