/*
 * Uncaught-exception handler that logs the throwable and each stack frame, one per line, under the
 * "crash" tag. It then kills its own process without passing the exception on to any other
 * handler.
 */
package util;

import android.os.Process;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] ss = e.getStackTrace();
        StringBuilder s = new StringBuilder(e.toString());
        if (ss != null && ss.length > 0) {
            for (StackTraceElement se : ss) {
                s.append("\n");
                s.append(se.toString());
            }
        }
        Log.e("crash", s.toString());
        Process.killProcess(Process.myPid());
    }
}
