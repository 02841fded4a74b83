/*
 * Detects once which status-bar mechanism a device supports, then uses it to draw a coloured
 * status-bar area and to switch status-bar icons between dark and light. The static romType starts
 * as ROM_UNKNOWN. The first setStatusBarLightMode call probes each helper in turn, keeps the first
 * that works and applies the mode along the way. Later calls, setTranslucentStatusBar and the
 * colour helpers all branch on that stored type, so until it has run they see ROM_UNKNOWN.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * Ordering matters: the helpers at the end treat ROM_GENERIC_M and every larger value as able
     * to tint icons, and smaller values as unable.
     */
    public static int romType;

    public static final int ROM_UNKNOWN = 0;
    public static final int ROM_BASE = 1;
    public static final int ROM_GENERIC_LEGACY = 2;
    public static final int ROM_NUBIA = 3;
    public static final int ROM_GENERIC_M = 4;
    public static final int ROM_MIUI_LEGACY = 5;
    public static final int ROM_MIUI_M = 6;
    public static final int ROM_FLYME = 7;
    public static final int ROM_CUSTOM_N = 8;
    public static final int ROM_VIVO = 9;
    public static final int ROM_COLOROS = 10;

    public static void setTranslucentStatusBar(Activity activity, int statusBarHeight, int statusBarColor) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View content = window.getDecorView().findViewById(android.R.id.content);
        // Each call adds statusBarHeight to the existing top padding and adds another view, so
        // repeated calls accumulate.
        content.setPadding(0, content.getPaddingTop() + statusBarHeight, 0, 0);
        View view = new View(activity);
        view.setBackgroundColor(statusBarColor);
        // 在内容上方加一个状态栏高度的色块
        ViewGroup group = (ViewGroup) content;
        group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

        group.setClipToPadding(false);
        // The block is added inside the padded content, so shifting it up by its own height puts
        // it in the padding band, and turning off clipToPadding lets it draw there.
        view.setTranslationY(-statusBarHeight);

        // The MIUI legacy and Flyme ROMs use only translucent status, since their icon colour is
        // set by their own APIs.
        if (romType != ROM_MIUI_LEGACY && romType != ROM_FLYME) {
            if (sdkVersion >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } else {
                // Below M, ROM_VIVO keeps translucent status when a non-transparent colour is
                // requested; otherwise both translucent flags are cleared.
                if (romType == ROM_VIVO && statusBarColor != Color.TRANSPARENT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }

                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            }
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 是否为不能切换状态栏文字颜色的ROM
     */
    public static boolean isLegacyRom() {
        return ROM_GENERIC_LEGACY == romType || ROM_NUBIA == romType;
    }

    /**
     * @param useLightMode 是否采用状态栏的深色模式
     */
    public static int setStatusBarLightMode(Activity activity, boolean useLightMode) {
        Window mWindow = activity.getWindow();
        // Each probe applies the mode as a side effect, and the first to succeed decides the type,
        // so probe order sets precedence. For example, a device that passes both the first and
        // second probes is recorded as ROM_FLYME.
        if (romType == ROM_UNKNOWN) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (FlymeStatusBar.setFlymeStatusBarDark(mWindow, useLightMode)) {
                romType = ROM_FLYME;
            } else if (MiuiStatusBar.setMiuiStatusBarDark(mWindow, useLightMode)) {
                if (sdkVersion >= Build.VERSION_CODES.M) {
                    romType = ROM_MIUI_M;
                } else {
                    romType = ROM_MIUI_LEGACY;
                }
            } else if (NotchHelper.hasNotch(activity, useLightMode)) {
                romType = ROM_CUSTOM_N;
                StatusBarLightMode.setStatusBarLightMode(mWindow, useLightMode);
            } else if (VivoRomUtils.isVivoTranslucentSupported()) {
                romType = ROM_VIVO;
                StatusBarLightMode.setStatusBarLightMode(mWindow, useLightMode);
            } else if (ColorOsStatusBar.setColorOsStatusBarDark(mWindow, useLightMode)) {
                romType = ROM_COLOROS;
            } else if (sdkVersion >= Build.VERSION_CODES.M) {
                StatusBarLightMode.setStatusBarLightMode(mWindow, useLightMode);
                // An M-or-later device with no helper match becomes ROM_NUBIA only when
                // Build.BRAND equals the checked brand ignoring case, and ROM_GENERIC_M otherwise.
                if ("nubia".equalsIgnoreCase(Build.BRAND)) {
                    romType = ROM_NUBIA;
                } else {
                    romType = ROM_GENERIC_M;
                }
            } else {
                romType = ROM_GENERIC_LEGACY;
            }
            return romType;
        }
        if (romType == ROM_FLYME) {
            FlymeStatusBar.setFlymeStatusBarDark(mWindow, useLightMode);
        } else if (romType == ROM_MIUI_LEGACY || romType == ROM_MIUI_M) {
            MiuiStatusBar.setMiuiStatusBarDark(mWindow, useLightMode);
        } else if (romType == ROM_CUSTOM_N) {
            StatusBarLightMode.setStatusBarLightMode(mWindow, useLightMode);
        } else if (romType == ROM_COLOROS) {
            ColorOsStatusBar.setColorOsStatusBarDark(mWindow, useLightMode);
        } else if (romType == ROM_VIVO || romType == ROM_NUBIA
                || romType == ROM_GENERIC_M) {
            StatusBarLightMode.setStatusBarLightMode(mWindow, useLightMode);
        }
        return romType;
    }

    public static boolean supportsDarkStatusBarIcons() {
        // Returns true for ROM_GENERIC_M and every constant above it, and false for ROM_UNKNOWN,
        // ROM_BASE, ROM_GENERIC_LEGACY and ROM_NUBIA.
        return ROM_GENERIC_M <= romType;
    }

    public static int adjustColor(int color) {
        // Types below ROM_GENERIC_M get gray in place of the requested colour; for example,
        // ROM_NUBIA (3) gets Color.GRAY.
        return romType >= ROM_GENERIC_M ? color : Color.GRAY;
    }

    public static int getDefaultStatusBarColor() {
        return romType >= ROM_GENERIC_M ? Color.WHITE : Color.BLACK;
    }

}
