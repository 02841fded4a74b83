/*
 * Holds the Android-specific logger and main-thread support as a single process-wide instance.
 * That instance is created once, during class initialization, through AndroidComponentsLoader.
 */
package eventbus.android;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

/**
 * Super class for all (Android) OS specific components.
 */
public abstract class AndroidComponents {
    public static final AndroidComponents INSTANCE;

    static {
        // Creation is attempted only when a main looper exists. Otherwise, or if creation fails,
        // INSTANCE stays null and isAvailable returns false.
        INSTANCE = AndroidComponentsLoader.isMainLooperAvailable() ? AndroidComponentsLoader.createImpl() : null;
    }

    public static boolean isAvailable() {
        return INSTANCE != null;
    }

    public static AndroidComponents getInstance() {
        return INSTANCE;
    }

    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;

    public AndroidComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }

}
