package login;

import app.lifecycle2.PresenterLifecycle;

/**
 * Account screen (close account, SMS codes): SmsPresenter reports the close result and whether a
 * code was sent.
 */
public interface LoginContract {
    interface LoginView {
        void onLogout(Boolean succeed);

        void onStateChanged(boolean state);
    }

    interface LoginPresenter extends PresenterLifecycle {
        void closeAccount();

        /**
         * The outcome is reported through onStateChanged.
         */
        void sendSmsCode(String mobile, String smskind);
    }
}
