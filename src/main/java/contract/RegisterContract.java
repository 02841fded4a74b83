package contract;

import com.google.gson.JsonElement;

import java.util.HashMap;

import app.lifecycle2.PresenterLifecycle;

/**
 * Last registration step: the collected profile is saved on the server.
 */
public interface RegisterContract {
    interface RegisterCallback {
        void onRegisterInfoSaved(JsonElement data);

        /**
         * A boxed Boolean result, which may also be null.
         */
        void onResult(Boolean data);
    }

    interface Presenter extends PresenterLifecycle {
        void saveRegisterInfo(HashMap<String, String> map);
    }
}
