/*
 * Sets the standard Android M light-status-bar flag together with layout-fullscreen on a window's
 * decor view, or only layout-fullscreen when light mode is off.
 */
package app.device;

import android.view.View;
import android.view.Window;

/**
 * Android 6.0 原生API
 */
public class StatusBarLightMode {

    private final static int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    private final static int STATUS_BAR_VISIBLE_CLEAR_DARK_ICON = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    private final static int STATUS_BAR_VISIBLE_GRAY = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    public static boolean setStatusBarLightMode(Window window, boolean useLightMode) {
        View decorView = window.getDecorView();
        // This replaces the whole visibility flag set, and the method returns true in every case.
        decorView.setSystemUiVisibility(useLightMode ? STATUS_BAR_VISIBLE_CLEAR_DARK_ICON : STATUS_BAR_VISIBLE_GRAY);
        return true;
    }
}
