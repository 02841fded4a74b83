package contract;

import com.google.gson.JsonElement;

/**
 * One-page profile form: the profile save and the nickname check.
 */
public interface ProfileContract {
    interface ProfileView {
        void onProfileSaved(JsonElement jsonElement);

        /**
         * A boxed Boolean, so null may arrive besides true and false.
         */
        void onCheckResult(Boolean available);
    }
}
