package contract;

import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.SplashResult;
import com.galbelix.hizone.model.User;

import app.lifecycle2.PresenterLifecycle;

/**
 * Splash: the session init (/hz/zuc/init), then the check of the stored session.
 */
public interface SplashContract {
    interface View {
        void onInitSuccess(ResultResponse<SplashResult> result);

        void onInitFailed(Throwable e);

        void onUserInfoLoaded(ResultResponse<User> result);

        void showNetworkError(Throwable e);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * Runs first; requestUserInfo comes after the init result, following the splash order.
         */
        void requestInitInfo();

        void requestUserInfo(String login);
    }
}
