package listener;

/**
 * Hears when a newbie guide is shown and when it is removed.
 */
public interface GuideListener {
    void onShowed();

    /**
     * Follows onShowed once that guide is taken away.
     */
    void onRemoved();
}
