package sdk;

import android.content.Context;

import callback.SdkCallback;

/**
 * Start-up of the device-id SDK. Its native part is not available here, so the stand-in only
 * records the start and answers the callback without an id.
 */
public class SdkInitializer {
    /**
     * volatile so other threads see the flag once init has run.
     */
    public static volatile boolean initialized = false;

    public static void init(Context context, SdkCallback callback) {
        // Set before the callback, which runs right away on the calling thread and already sees
        // initialized as true.
        initialized = true;
        if (callback != null) {
            callback.onResult("");
        }
    }
}
