package presenter;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;

import contract.RegisterContract;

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
        // Same request and handling as ProfilePresenter.saveProfile; only the screen callback
        // differs.
        ProfilePresenter.update(map, disposables, data -> {
            if (view != null) view.onRegisterInfoSaved(data);
        });
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        view = null;
    }
}
