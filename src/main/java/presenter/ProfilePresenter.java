/*
 * Posts the profile form to the server and, when the answer's code is 100, passes its data to the
 * view's onProfileSaved; any other code or a failure goes to ExceptionUtils. The work sits in a
 * static update that takes the caller's CompositeDisposable and a success consumer, so the
 * request's lifetime belongs to whoever calls it. saveProfile feeds update this presenter's
 * composite, and onDestroy clears that composite before dropping the view.
 */
package presenter;

import asset.UrlRouter;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.function.Consumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.common.LoadingDialog;
import app.lifecycle2.PresenterLifecycle;
import contract.ProfileContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Saves the one-page registration profile (/hz/zusr/update).
 */
public class ProfilePresenter implements PresenterLifecycle {
    private ProfileContract.ProfileView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProfilePresenter(ProfileContract.ProfileView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    public void saveProfile(HashMap<String, String> map) {
        update(map, disposables, data -> {
            if (view != null) view.onProfileSaved(data);
        });
    }

    /** Posts the profile fields with the login ids; a success hands the answer's data on. */
    static void update(HashMap<String, String> map, CompositeDisposable disposables, Consumer<JsonElement> saved) {
        // The map goes through UrlRouter.loginParams before it is encoded, so whatever that call
        // adds is part of the posted form.
        UrlRouter.loginParams(map);
        ServerApi.getInstance().updateUserProfile(ServerApi.toFormBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResultResponse<JsonElement> response) {
                        // The loading dialog is dismissed on every reply and on error, before the
                        // code is looked at, so it closes whether or not the save succeeded.
                        LoadingDialog.dismiss();
                        // Only code 100 counts as saved; a reply with any other code, say 101,
                        // goes to serviceException with its message, and the consumer is not
                        // called.
                        if (response.code == 100) {
                            saved.accept(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        view = null;
    }
}
