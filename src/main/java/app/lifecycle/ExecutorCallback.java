package app.lifecycle;

import android.util.Log;

/**
 * Logs the failures of tasks run on the app's TaskExecutor.
 */
public class ExecutorCallback {
    public void onError(Throwable t) {
        // Failures are only logged and not rethrown, so a failing task never stops the executor.
        Log.e("TaskExecutor", "task failed", t);
    }
}
