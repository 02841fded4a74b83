package app.fragment;

/**
 * Callback interface implemented by fragments that need to intercept the back button.
 */
public interface OnBackPressHandler {
    /**
     * Called when the back key is pressed while this fragment is the current page.
     *
     * @return {@code true} if the event was consumed so the host Activity does not
     *         also handle it; {@code false} to allow the default back-navigation.
     */
    boolean onBackPressed();
}
