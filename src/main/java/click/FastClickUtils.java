package click;

import android.os.SystemClock;

/**
 * Drops repeated taps: true when the previous call was less than 500 ms ago.
 */
public class FastClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        // Only an accepted tap moves the mark: taps at 0, 300 and 600 ms pass at 0 and 600.
        if (!fast) lastClickTime = now;
        return fast;
    }
}
