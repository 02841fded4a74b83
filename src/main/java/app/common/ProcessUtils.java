/*
 * Finds the calling process's name by matching its pid against ActivityManager's running app
 * processes, and polls every 100 milliseconds until a non-empty name turns up.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * 获取当前进程名称API
 */
public class ProcessUtils
{
    public static final String getCurrentProcessName(Context context)
    {
        String currentProcessName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The loop has no exit other than the return, so the call blocks until this pid appears
        // with a name. An interrupt is only printed, and polling goes on.
        while (true)
        {
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses())
            {
                if (processInfo.pid == android.os.Process.myPid())
                {
                    currentProcessName = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(currentProcessName))
            {
                return currentProcessName;
            }
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
}
