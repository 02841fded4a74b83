package setup;

import android.app.Application;

import app.AppContextHolder;

/**
 * Early set-up run before the IM SDK starts: publishes the application context.
 */
public class SetupHelper {
    public static void init(Application application) {
        // Anything that reads AppContextHolder.appContext depends on this running first.
        AppContextHolder.appContext = application;
    }
}
