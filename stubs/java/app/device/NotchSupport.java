// Stand-in for the notch-compat library helper NotchSupport (its CutoutUtils), vendored in app.device.
package app.device;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

public class NotchSupport {
    public static class CutoutUtils {
        /** The window's display cutout, or null when there is none or before the window is attached. */
        public static DisplayCutout getCutout(Window window) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null;
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            return insets == null ? null : insets.getDisplayCutout();
        }
    }
}
