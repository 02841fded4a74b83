package com.galbelix.hizone.widget;

import android.content.Context;
import android.content.res.Resources;

import app.common.DisplayUtils;

/**
 * dp/px 与屏幕尺寸换算
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dpValue) {
        return DisplayUtils.dpToPx(context, dpValue);
    }

    /** Uses the system density, for callers without a context. */
    public static int dpToPx(float dpValue) {
        // Adding +0.5 rounds positive values to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** A text size for AbsoluteSizeSpan(size, true), whose unit is already dip. */
    public static int toTextSize(Context context, float dpValue) {
        // Returns the dp value unchanged, only truncated, e.g. 14.6 gives 14. The context is not
        // used.
        return (int) dpValue;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
