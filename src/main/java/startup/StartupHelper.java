package startup;

import android.app.Application;
import android.util.Log;

/**
 * Start-up of the third-party SDKs that run after the app's listeners are set. None of them can
 * run here, so the stand-in only marks the start.
 */
public class StartupHelper {
    /**
     * volatile so other threads see the flag once init has run.
     */
    public static volatile boolean started = false;

    public static void init(Application application) {
        started = true;
        // application must not be null, because its package name is read here.
        Log.i("StartupHelper", "started in " + application.getPackageName());
    }
}
