/*
 * Writes info and error messages to the Android log under one fixed tag, but only while the static
 * debug flag is on. Each call checks the flag first, so messages are dropped silently while it is
 * off. The class also holds two static tunables, an item cap and a float threshold, which are read
 * and written through plain getters and setters.
 */
package pager.grid;

import android.util.Log;

/**
 * PagerGrid log.
 */
public class PagerGridLogger {
    public static final String TAG        = "PagerGrid";
    /**
     * These values are shared by the whole process, and the setters accept any number with no
     * range check.
     */
    public static       int    maxItems   = 100;
    public static       float    threshold          = 60;
    /**
     * Whether debug logs are written.
     */
    public static       boolean debugEnabled    = false;
    public static void logInfo(String info) {
        if (!debugEnabled) {
            return;
        }
        Log.i(TAG, info);
    }

    public static void logError(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.e(TAG, msg);
    }

    public static int getMaxItems() {
        return maxItems;
    }

    public static void setMaxItems(int maxItems) {
        PagerGridLogger.maxItems = maxItems;
    }

    public static float getThreshold() {
        return threshold;
    }

    public static void setThreshold(float threshold) {
        PagerGridLogger.threshold = threshold;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        PagerGridLogger.debugEnabled = debugEnabled;
    }
}
