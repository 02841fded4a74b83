package callback;

/**
 * Buttons of a small prompt popup: confirm, or the popup going away.
 */
public interface PopCallback {
    /**
     * Called for the confirm button; onDismiss is called when the popup closes.
     */
    void onConfirm();

    void onDismiss();
}
