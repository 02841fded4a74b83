/*
 * Declares the login screen's contract: the view receives user and splash results, wrapped in
 * ResultResponse, or their failures, and the presenter adds message display and loading dismissal
 * to its lifecycle.
 */
package app.login;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;

public interface LoginContract {
    interface LoginView extends BaseLoadingView {
        void onUserLoaded(ResultResponse<User> result);

        void onUserFailed(Throwable throwable);

        void onSplashFailed(Throwable throwable);

        void onSplashLoaded(ResultResponse<SplashResult> splashResult);
    }
    interface LoginPresenter extends PresenterLifecycle {
        void showMessage(String message);
        void hideLoading();
    }
}
