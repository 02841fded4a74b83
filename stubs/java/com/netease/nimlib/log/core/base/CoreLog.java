// Stands in for the NetEase IM SDK internals that the in-tree SqliteRetryHelper calls.
package com.netease.nimlib.log.core.base;

import android.util.Log;

public class CoreLog {
    public static void debug(String tag, String msg) {
        Log.d("NIM_" + tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e("NIM_" + tag, msg);
    }
}
