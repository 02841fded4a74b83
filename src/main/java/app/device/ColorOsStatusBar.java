package app.device;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class ColorOsStatusBar {

    /**
     * Flag indicating that this window's background should be the
     * light bar theme color, with dark text icons on top.
     */
    public static final int COLOR_OS_FLAG_LIGHT_BAR    = 0x00000010;

    /**
     * 设置状态栏深色浅色切换
     */
    public static boolean setColorOsStatusBarDark(Window window, boolean darkMode) {
        // The ColorBuild class is used only as a marker that the ROM is ColorOS.
        try {
            Class.forName("com.color.os.ColorBuild");
        } catch (ClassNotFoundException e) {
            return false;
        }
        int vis;
        if (darkMode) {
            // The ColorOS light bar bit is combined with fullscreen layout so content stays under
            // the status bar.
            vis = COLOR_OS_FLAG_LIGHT_BAR;
            vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        window.getDecorView().setSystemUiVisibility(vis);
        // 状态栏文字深色浅色切换
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above the standard flags then overwrite the visibility just set, replacing
            // the ColorOS bit.
            StatusBarLightMode.setStatusBarLightMode(window, darkMode);
        }
        return true;
    }
}
