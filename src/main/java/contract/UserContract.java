/*
 * Declares two view contracts for user screens. One handles loading, refreshing and enabled state,
 * shows user data, and reacts to logout and login-required events. The other shows login,
 * registration, password, code and error prompts within a presenter lifecycle.
 */
package contract;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.User;

public interface UserContract {
    interface UserView extends BaseLoadingView {
        void setLoading(final boolean isLoading);

        void setRefreshing(boolean isRefreshing);

        void setEnabled(boolean enable);

        void showUserInfo(User user);

        /**
         * 注销登陆成功
         */
        void onLogout();

        void onLoginRequired();

        void showUser(User user);
    }

    interface AccountView extends PresenterLifecycle {

        void showLogin(String username, String pwd);

        void showRegister(String username, String pwd, String phoneNum);

        void showPassword(String phoneNum, String type);

        void showCode(String phoneNum, String type);

        void showError(String tip);
    }

}
