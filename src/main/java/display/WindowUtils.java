package display;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims the activity window behind a popup (1.0 = normal).
 */
public class WindowUtils {

    public static void setWindowAlpha(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The dim flag is set only below 1 and cleared at 1 or above, so restoring 1.0 also
        // removes the dimming.
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Changes to lp take effect only once set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
