package presenter;

import android.content.Context;

import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import asset.UrlRouter;
import contract.SplashContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Start-up requests of the splash screen: the device init and the session check. Both hand the raw
 * answer to the screen, which decides what the code means.
 */
public class SplashPresenter implements SplashContract.Presenter {
    private final Context context;
    /**
     * Nulled in onDestroy. Every callback checks it, so results that arrive after the screen
     * closes are dropped.
     */
    private SplashContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SplashPresenter(Context context, SplashContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void requestInitInfo() {
        ServerApi.getInstance().getSplash(ServerApi.buildDeviceBody(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<SplashResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<SplashResult> result) {
                        // Every answer, failed codes included, goes to the screen as it is.
                        if (view != null) view.onInitSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only transport or parsing errors arrive here.
                        if (view != null) view.onInitFailed(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the stored session; the login flag tells the server whether this is a fresh login.
     */
    @Override
    public void requestUserInfo(String login) {
        HashMap<String, String> params = UrlRouter.loginParams(new HashMap<>());
        // Put after loginParams, so this value replaces any login key already in the map.
        params.put("login", login);
        ServerApi.getInstance().checkSession(ServerApi.toFormBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<User> result) {
                        if (view != null) view.onUserInfoLoaded(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to showNetworkError; answers with any code go to
                        // onUserInfoLoaded.
                        if (view != null) view.showNetworkError(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels both pending requests before the screen is dropped.
        disposables.clear();
        view = null;
    }
}
