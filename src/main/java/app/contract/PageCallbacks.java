/*
 * Declares callbacks for delivering a value with its key and full URL, and for advancing.
 */
package app.contract;

public interface PageCallbacks {

    interface ValueCallback {
        void onResult(String values, String key, String fullUrl);

        void onSuccess(String entrance);
    }

    interface NextCallback {
        void next();
    }
}
