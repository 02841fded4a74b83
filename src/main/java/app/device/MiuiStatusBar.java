/*
 * Switches a vendor status-bar dark-mode extra flag on a window by reflection, and on Android M
 * and later also writes the standard system UI flags directly. The flag value comes from a
 * LayoutParams class looked up by name and is applied through the window's setExtraFlags method.
 * Any Throwable, such as that class or method being absent, makes it return false so callers can
 * try another route.
 */
package app.device;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiuiStatusBar {

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setMiuiStatusBarDark(Window window, boolean darkMode) {
        boolean result = false;
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // Because this is a static field, the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkMode) { //状态栏亮色且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else { //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                // 状态栏文字深色浅色切换
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkMode) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
                result = true;
            } catch (Throwable t) {
            }
        }
        return result;
    }
}
