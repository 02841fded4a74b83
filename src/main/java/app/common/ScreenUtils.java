/*
 * Screen and keyboard helpers built on system dimension resources and window frames: hiding the
 * soft keyboard, reading bar heights, reading the physical screen height, and checking whether an
 * activity's visible frame has shrunk. getScreenHeight caches a WindowManager in a static field,
 * taken from the context that Utils.getApp() returns. isWindowResized combines that height with
 * the status bar height.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.Utils;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils
{
    public static WindowManager windowManager;

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity)
    {
        // peekDecorView returns null before the decor view is created, so calling this too early
        // fails with a NullPointerException.
        View view = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    /**
     * 返回NavigationBar 高度
     */
    public static int getNavigationBarHeight(Context context)
    {
        Resources resources = context.getResources();
        // Unlike getStatusBarHeight, an id of 0 is not checked here, and getDimensionPixelSize
        // throws Resources.NotFoundException for it.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * 返回屏幕固定高度
     *
     * @return
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getScreenHeight()
    {

        if (windowManager == null)
        {
            // Cached once from the context Utils.getApp() returns.
            windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        }
        Point point = new Point();
        // getRealSize counts the whole display, including system decorations, unlike the visible
        // frame used elsewhere in this class.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;

    }

    /**
     * 获取屏幕状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight()
    {
        int result = 0;
        //获取状态栏高度的资源id
        int resourceId = Utils.getApp().getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        // The result stays 0 when the platform defines no such dimension.
        if (resourceId > 0)
        {
            //根据资源ID获取响应的尺寸值
            result = Utils.getApp().getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }


    public static boolean isWindowResized(Context context)
    {
        if (context == null)
        {
            return false;
        }
        Rect frame = new Rect();
        // A context that is not an Activity makes the cast fail, and the method returns false.
        try
        {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        }
        catch (ClassCastException e)
        {
            e.printStackTrace();
            return false;
        }

        // Example: a 2340 px screen with an 80 px status bar gives 2260. A visible frame of 2260
        // is not resized; a frame shrunk to 1500 returns true.
        int visibleHeight = frame.height();
        int rootTop = getStatusBarHeight();
        int screenHeight = getScreenHeight() - rootTop;
        return visibleHeight != screenHeight;
    }

    /**
     * 判断软键盘是否存在
     *
     * @param activity
     * @return
     */
    public static boolean isKeyboardVisible(Activity activity)
    {
        Rect r = new Rect();
        //获取当前界面可视部分
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取DecorView的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        // Integer arithmetic: a decor height of 1800 gives 1200, so a visible bottom of 1000
        // counts as the keyboard being shown.
        return 2 * screenHeight / 3 > r.bottom;
    }
}
