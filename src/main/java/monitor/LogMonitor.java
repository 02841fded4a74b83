/*
 * Logs the main thread's stack trace at error level 200 ms after scheduleDump, unless cancelDump
 * removes it first. The delayed task runs on a dedicated background looper. One static Runnable
 * serves every call, so cancelDump removes each dump still pending on that handler.
 */
package monitor;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.RequiresApi;

public class LogMonitor {

    /**
     * Created eagerly, so its background thread starts when the class is first used; each extra
     * instance from the public constructor starts another thread.
     */
    private static LogMonitor INSTANCE = new LogMonitor();
    private static final String TAG = "LogMonitor";
    private HandlerThread handlerThread;
    private Handler handler;

    private static final long BLOCK_THRESHOLD_MS = 200L;


    public LogMonitor() {
        handlerThread = new HandlerThread("log");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return INSTANCE;
    }


    @RequiresApi(api = Build.VERSION_CODES.Q)
    public boolean hasPendingDump() {
        // Handler.hasCallbacks exists only from API 29.
        return handler.hasCallbacks(dumpTask);
    }

    public void scheduleDump() {
        handler.postDelayed(dumpTask, BLOCK_THRESHOLD_MS);
    }

    public void cancelDump() {
        handler.removeCallbacks(dumpTask);
    }

    // Logs the main thread's current stack trace
    private static Runnable dumpTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(stackTraceElement.toString() + "\n");
            }
            Log.e(TAG, sb.toString());
        }
    };
}
