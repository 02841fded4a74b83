package manager;

/**
 * The app-wide holder that VideoVerifyActivity releases when it closes. Nothing in the app puts
 * anything into it, so release has nothing to free.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empty, so calling it any number of times has no effect.
     */
    public void release() {
    }
}
