package app;

import android.content.Context;

/**
 * The application context, set by SetupHelper at start-up.
 */
public class AppContextHolder {
    /**
     * Null until SetupHelper sets it. Read it only after start-up, and only store the application
     * context here so no activity is held.
     */
    public static Context appContext;
}
