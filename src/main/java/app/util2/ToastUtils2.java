/*
 * Shows short toasts, skipping null contexts, empty messages and any toast requested within 1500
 * milliseconds of the last one shown, through shared static state.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils2
{
    public static final long TOAST_INTERVAL_MS = 1500;

    public static long lastToastTime;

    /**
     * Also records the time whenever it does not throttle. Example: requests at t, t+1000 and
     * t+1600 show the first, skip the second, and show the third.
     */
    public static boolean isThrottled()
    {
        long now = System.currentTimeMillis();
        if (now - lastToastTime < TOAST_INTERVAL_MS)
        {
            return true;
        }

        lastToastTime = now;
        return false;
    }


    public static void showToast(Context context, String message)
    {
        if (context == null)
        {
            return;
        }

        if (TextUtils.isEmpty(message))
        {
            return;
        }

        if (isThrottled())
        {
            return;
        }

        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        try
        {
            // The toast is centred only on SDK versions up to R. An exception from setGravity or
            // show is swallowed, and no toast appears.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R)
            {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        }
        catch (Exception e)
        {

        }
    }

}
