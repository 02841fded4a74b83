/*
 * Shows short or long Android toasts from either a string resource or a ready message. All four
 * public methods pass into one private method. That method silently ignores empty text or a null
 * context, switches to the application context, and centres the toast only on platform versions
 * below R. It prints any failure rather than throwing it.
 */
package com.netease.nim.uikit.common.util.log;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, @StringRes int resource) {
        // A null context cannot resolve the resource, so it becomes a null message, which the
        // inner method then drops.
        ToastHelper.showToastInner(context, context == null ? null : context.getString(resource), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        ToastHelper.showToastInner(context, message, Toast.LENGTH_SHORT);
    }

    private static void showToastInner(Context context, String message, int duration) {
        if (TextUtils.isEmpty(message))
            return;
        if(context == null) {
            return;
        }
        context = (context != null) ? context.getApplicationContext() : context;
        try {
            Toast toast = Toast.makeText(context, message, duration);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastLong(Context context, @StringRes int resource) {
        ToastHelper.showToastInner(context, context == null ? null : context.getString(resource),
                Toast.LENGTH_LONG);
    }

    public static void showToastLong(Context context, String message) {
        ToastHelper.showToastInner(context, message,
                Toast.LENGTH_LONG);
    }
}
