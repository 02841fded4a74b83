package presenter;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.google.gson.JsonElement;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import api2.ServerApi;
import app.common.LoadingDialog;
import contract.RegisterContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Saves the registration profile (/hz/zusr/update) with the login ids added.
 */
public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.RegisterCallback view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterPresenter(RegisterContract.RegisterCallback view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void saveRegisterInfo(HashMap<String, String> map) {
        ProfilePresenter.putSession(map);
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
                        LoadingDialog.dismiss2();
                        if (response.code == 100) {
                            if (view != null) view.onRegisterInfoSaved(response.data);
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss2();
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
