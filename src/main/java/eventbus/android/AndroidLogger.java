/*
 * Maps java.util.logging levels to Android log priorities and writes each message under a fixed
 * tag.
 */
package eventbus.android;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

// Logger that writes to Android's Log
public class AndroidLogger implements Logger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String msg) {
        // Level.OFF suppresses output entirely.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable t) {
        if (level != Level.OFF) {
            // The stack trace is appended after a newline, so the message and the trace form one
            // log entry.
            Log.println(toAndroidPriority(level), tag, msg + "\n" + Log.getStackTraceString(t));
        }
    }

    /**
     * Examples: FINER (400) and lower map to VERBOSE, FINE (500) and CONFIG (700) map to DEBUG,
     * INFO (800) maps to INFO, WARNING (900) maps to WARN, and SEVERE (1000) maps to ERROR.
     */
    public final int toAndroidPriority(Level level) {
        int value = level.intValue();
        if (value < 800) { // below INFO
            if (value < 500) { // below FINE
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (value < 900) { // below WARNING
            return Log.INFO;
        } else if (value < 1000) { // below SEVERE
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }
}
