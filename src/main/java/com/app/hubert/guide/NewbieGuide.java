/*
 * Starts a GuideBuilder for an Activity, a framework Fragment or an AndroidX Fragment, and resets
 * a label's shown flag in the NewbieGuide preferences file, writing 0 rather than either of the
 * SHOWN or NOT_SHOWN values.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import guide.GuideBuilder;

/**
 * 主要功能：
 * 支持Activity以及Fragment的引导
 */
public class NewbieGuide {

    /**
     * SharedPreferences file holding the per-label shown flags.
     */
    public static final String SP_NAME = "NewbieGuide";

    /**
     * Stored values mark a label as shown or not shown; clearing writes 0, which is neither.
     */
    public static final int SHOWN = 1;
    public static final int NOT_SHOWN = -1;

    /**
     * 清除显示状态
     */
    public static void clearShownFlag(Context context, String label) {
        // apply writes asynchronously, so a read right after may still see the new value in memory
        // but the disk write can lag.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(label, 0)
                .apply();
    }

    /**
     * Each entry point only constructs a GuideBuilder around its host; nothing is read from or
     * written to preferences here.
     */
    public static GuideBuilder withActivity(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder withFragment(Fragment fragment) {
        return new GuideBuilder(fragment);
    }

    /**
     * Takes the AndroidX Fragment, while withFragment takes android.app.Fragment; both return the
     * same builder type.
     */
    public static GuideBuilder withSupportFragment(androidx.fragment.app.Fragment fragment) {
        return new GuideBuilder(fragment);
    }

}
