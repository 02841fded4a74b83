/*
 * Reports whether an activity's window has a display cutout, treating any Throwable raised by the
 * lookup as no cutout after printing its stack trace.
 */
package app.device;

import android.app.Activity;
import android.view.Window;

public class NotchHelper {

    /**
     * 判断是否有刘海屏
     */
    public static boolean hasNotch(Activity activity, boolean showToast) {
        Window window = activity.getWindow();
        boolean result = false;
        try {
            result = NotchSupport.CutoutUtils.getCutout(window) != null;
        } catch (Throwable throwable) {
           throwable.printStackTrace();
        }

        return result;
    }
}
