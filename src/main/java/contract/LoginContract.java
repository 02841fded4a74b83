package contract;

import com.galbelix.hizone.model.User;

import app.lifecycle2.PresenterLifecycle;

/**
 * Phone login: send an SMS code, then log in with it.
 */
public interface LoginContract {
    interface View {
        void onLoginStart();

        void onLoginSuccess(User user);

        void onLoginFailed();

        void onCodeSent(boolean success);

        void onPhoneChanged(boolean isResend);

        void onCodeChanged(boolean isResend);

        void onUserLoaded(User user);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * areaCode goes with phone in both login and sendCode; results arrive on the View
         * callbacks.
         */
        void login(String phone, String code, String areaCode);

        void sendCode(String phone, String areaCode);

        void release();
    }
}
