/*
 * Generic callback for a result, an error or an informational message.
 */
package async.callback;

public interface Callback<T> {
    void onSuccess(T r);

    void onError(Throwable t);

    void onInfo(String msg);
}
