/*
 * Switches status bar icons between dark and light, and sets transparent or full-screen layouts.
 * The dark-icon path probes in a fixed order: MIUI through reflection on setExtraFlags, then Flyme
 * through reflection on hidden LayoutParams fields, and only then the standard light-status-bar
 * flags by API level. The returned mode code is meant to be handed back to resetStatusBar or
 * setStatusBarMode, so the same mechanism undoes or reapplies the change. No state is kept between
 * calls.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description:状态栏工具
 * <p>
 * 用于处理状态栏图标颜色的工具类
 */

@SuppressWarnings("unused")
public class StatusBarUtils {

    // MIUI的状态栏深色模式
    private static final int MODE_MIUI = 1;
    // 魅族的状态栏深色模式
    private static final int MODE_FLYME = 2;
    // 谷歌6.0，只支持黑色
    private static final int MODE_ANDROIDM = 3;
    // 谷歌8.0，同时设置浅色导航栏
    private static final int MODE_ANDROIDO = 4;

    /**
     * The translucent flag is cleared because it overrides setStatusBarColor. The layout flags let
     * content draw underneath the now transparent bar.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        // 清除可能存在的FLAG_TRANSLUCENT_STATUS标志位
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置系统UI可见性标志位
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 添加标志位FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，表示绘制系统栏背景
        // 设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Returns MODE_MIUI, MODE_FLYME, MODE_ANDROIDM or MODE_ANDROIDO for whichever step succeeded.
     * It returns 0 when none applies, such as a device without either vendor hook below API 23. A
     * vendor probe that succeeds has already applied the dark icons.
     */
    public static int applyDarkStatusBar(Activity activity) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        int result = 0;
        Window window = activity.getWindow();

        if (setMiuiDarkMode(window, true)) {
            result = MODE_MIUI;
        } else if (setMeizuDarkIcon(activity.getWindow(), true)) {
            result = MODE_FLYME;
        } else if (currentApiVersion >= Build.VERSION_CODES.M && currentApiVersion < Build.VERSION_CODES.O) {
            // setSystemUiVisibility replaces the whole flag set, so any earlier visibility flags
            // on the decor view are dropped here.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            result = MODE_ANDROIDM;
        } else if(currentApiVersion >= Build.VERSION_CODES.O)  {
            // From API 26 the navigation bar is made light as well.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            result = MODE_ANDROIDO;
        }

        return result;
    }


    /**
     * Same probing order and return codes as applyDarkStatusBar, applied to the dialog's own
     * window.
     */
    public static int applyDarkStatusBarToDialog(Dialog activity) {
        int currentApiVersion = Build.VERSION.SDK_INT;
        int result = 0;
        Window window = activity.getWindow();

        if (setMiuiDarkMode(window, true)) {
            result = MODE_MIUI;
        } else if (setMeizuDarkIcon(activity.getWindow(), true)) {
            result = MODE_FLYME;
        } else if (currentApiVersion >= Build.VERSION_CODES.M && currentApiVersion < Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            result = MODE_ANDROIDM;
        } else if(currentApiVersion >= Build.VERSION_CODES.O)  {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            result = MODE_ANDROIDO;
        }

        return result;
    }

    /**
     * 重置状态栏的颜色
     */
    public static void resetStatusBar(Activity activityNeedDarkBar, int mode) {
        // Expects a value returned by applyDarkStatusBar. 0 or any unknown value leaves the window
        // untouched.
        if (mode == MODE_MIUI) {
            setMiuiDarkMode(activityNeedDarkBar.getWindow(), false);
        } else if (mode == MODE_FLYME) {
            setMeizuDarkIcon(activityNeedDarkBar.getWindow(), false);
        } else if (mode == MODE_ANDROIDM || mode == MODE_ANDROIDO) {
            // MODE_ANDROIDM and MODE_ANDROIDO share this branch, which clears their flags.
            activityNeedDarkBar.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格 可以用来判断是否为Flyme用户
     *
     * @param window   需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        // Any reflection failure, including a missing hidden field, is swallowed and yields false
        // with the window left unchanged.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                //参数为Flyme特有
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag bit is a static constant read with a null receiver, while meizuFlags is
                // an instance field of this window's LayoutParams. Setting ORs the bit in and
                // clearing masks it out, leaving other bits intact.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back is what makes the window apply the changed flag.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置MIUI状态栏图标为深色，可以用来判断是否为MIUI用户
     *
     * @param window            需要设置的窗口
     * @param isInMiuiDarkMode 是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean setMiuiDarkMode(Window window, boolean isInMiuiDarkMode) {
        if (window == null) {
            return false;
        }
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag;
            // Where this class is absent the lookup throws, landing in the outer catch and
            // returning false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (isInMiuiDarkMode) {
                // setExtraFlags takes a value and a mask. Passing the flag as both sets it, while
                // passing 0 with the flag as mask clears only that bit.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            try {
                // On API 23 and later the standard light-status-bar flag is applied too. A failure
                // here is ignored and does not change the true result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isInMiuiDarkMode) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置状态栏深色样式
     *
     * @param activity 需要设置的activity
     */
    public static void setStatusBarMode(Activity activity, int mode) {
        // Reapplies a mode without probing and without clearing the translucent flag. Mode 0 does
        // nothing.
        if (mode == MODE_MIUI) {
            setMiuiDarkMode(activity.getWindow(), true);
        } else if (mode == MODE_FLYME) {
            setMeizuDarkIcon(activity.getWindow(), true);
        } else if (mode == MODE_ANDROIDM) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (mode == MODE_ANDROIDO) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
    /**
     * Lays content under a hidden navigation bar with sticky immersive behaviour, but leaves the
     * status bar visible. This replaces any flags set earlier, including light-status-bar ones.
     */
    public static void setFullScreen(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Differs from setFullScreen only by SYSTEM_UI_FLAG_FULLSCREEN, which also hides the status
     * bar.
     */
    public static void setImmersiveFullScreen(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }
}
