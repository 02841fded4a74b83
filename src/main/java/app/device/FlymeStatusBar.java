/*
 * Turns the vendor dark-status-icon flag on or off by reflection on hidden
 * WindowManager.LayoutParams fields. On Android M and later it also sets the standard
 * light-status-bar flags. It returns true only when every step succeeds; any Throwable, such as a
 * missing field, yields false, which callers use to tell device types apart.
 */
package app.device;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class FlymeStatusBar {

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setFlymeStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is a static field, hence the null target, while the flags word is
                // read from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    // Clearing with &= ~bit leaves every other bit of the flags word as it was.
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);

                // 状态栏文字深色浅色切换
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarLightMode.setStatusBarLightMode(window, dark);
                }

                result = true;
            } catch (Throwable t) {
            }
        }
        return result;
    }
}
