/*
 * Shared base for ITitleBarStyle styles. It takes the bar height from the theme's actionBarSize
 * and centres the title. Paddings and text sizes are set in dp or sp and converted to pixels for
 * the current display. Subclasses supply the colours, backgrounds, divider line and back icon. The
 * Context given to the constructor serves every resource, theme and metric lookup.
 */
package titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;

/**
 *    Desc   : 标题栏样式基类
 */
public abstract class BaseTitleBarStyle implements com.hjq.bar.ITitleBarStyle {

    public Context context;

    public BaseTitleBarStyle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取 ActionBar 的高度
     */
    @Override
    public int getTitleBarHeight() {
        int[] attrs = new int[]{android.R.attr.actionBarSize};
        // Resolved against the context's theme. A missing attribute yields 0, and the TypedArray
        // is recycled once read.
        TypedArray ta = context.obtainStyledAttributes(attrs);
        // The dimension is truncated to whole pixels.
        int actionBarSize = (int) ta.getDimension(0, 0);
        ta.recycle();
        return actionBarSize;
    }

    /**
     * 获取 TitleBar 的对齐方式
     */
    @Override
    public int getTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getChildPadding() {
        return dpToPx(12);
    }

    @Override
    public int getLineSize() {
        return 1;
    }

    @Override
    public int getDrawablePadding() {
        return dpToPx(2);
    }

    @Override
    public float getLeftSize() {
        return spToPx(14);
    }

    @Override
    public float getTitleSize() {
        return spToPx(16);
    }

    @Override
    public float getRightSize() {
        return spToPx(14);
    }

    /**
     * Uses the theme-aware getColor on API 23 and above and the single-argument form below it.
     */
    public int getColorCompat(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //noinspection deprecation
            return getContext().getResources().getColor(id, getContext().getTheme());
        }
        //noinspection deprecation
        return getContext().getResources().getColor(id);
    }

    public Drawable getDrawableCompat(int id) {
        return getContext().getResources().getDrawable(id, getContext().getTheme());
    }

    /**
     * Truncates the result: at density 2.75, 12 dp is 33 px and 2 dp is 5 px (5.5 cut down).
     */
    public int dpToPx(float dpValue) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }

    /**
     * sp also scales by the user's font size setting, so title and side text follow it.
     */
    public int spToPx(float spValue) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics);
    }
}
