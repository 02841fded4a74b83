/*
 * Shows short toasts from a message or a string resource, centred on API levels below 30. Each
 * method first tries to show the toast on the calling thread. If that throws on a non-main thread,
 * it posts a fresh call to the main Looper; on the main thread it retries once in place.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Description:吐司消息提示工具
 * <p>
 * 显示Toast抛出异常时（如当前线程没有Looper），切换到主线程后重试
 */

public class ToastUtils2 {
    /**
     * 显示文字
     *
     * @param mToastCtx 上下文
     * @param mToastMsg 提示内容
     */
    public static void showToast(Context mToastCtx, String mToastMsg) {
        // Null or empty text is dropped silently, as is a null context.
        if (StringUtils.isNullOrEmpty(mToastMsg)) {
            return;
        }
        if (mToastCtx == null) {
            return;
        }
        // The retry lambda captures this application context rather than the context passed in.
        Context application = mToastCtx.getApplicationContext();
        try {
            Toast mToast = Toast.makeText(application, mToastMsg, Toast.LENGTH_SHORT);
            // API30以下才设置居中显示
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            mToast.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            try {
                // The retry covers a thread without a Looper. The toast is shown on the main
                // thread instead.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // The reposted call runs on the main thread, so a second failure takes the
                    // in-place retry instead of posting again, and the posts cannot repeat
                    // endlessly.
                    new Handler(Looper.getMainLooper()).post(() -> showToast(application, mToastMsg));
                    return;
                }
                Toast mToast = Toast.makeText(application, mToastMsg, Toast.LENGTH_SHORT);

                // API30以下才设置居中显示
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                mToast.show();
            }
            catch (Exception e) {
                // A failed retry is only printed, and no toast appears.
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示字符串资源
     *
     * @param context 上下文
     * @param resId   字符串资源id
     */
    public static void showToastResource(Context context, @StringRes int resId) {
        // Resource id 0 is treated as no resource and skipped.
        if (resId == 0) {
            return;
        }
        if (context == null) {
            return;
        }
        Context application = context.getApplicationContext();
        try {
            Toast mToast = Toast.makeText(application, resId, Toast.LENGTH_SHORT);

            // API30以下才设置居中显示
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                mToast.setGravity(Gravity.CENTER, 0, 0);
            }
            mToast.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            try {
                // This follows the same main-thread retry as showToast.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Reposts showToastResource itself, which has the same single in-place retry
                    // once it runs on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> showToastResource(application, resId));
                    return;
                }
                Toast mToast = Toast.makeText(application, resId, Toast.LENGTH_SHORT);

                // API30以下才设置居中显示
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    mToast.setGravity(Gravity.CENTER, 0, 0);
                }
                mToast.show();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
