package callback;

/**
 * Hears about the gift a popup has sent.
 */
public interface PopGiftCallback<T> {
    /**
     * Receives the gift the popup sent, typed by the caller.
     */
    void onResult(T gift);
}
