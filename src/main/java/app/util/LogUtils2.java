/*
 * Routes log text to android.util.Log at one of four levels, gated by the shared static enabled
 * switch that setEnabled flips for every caller. The level helpers all funnel into printLog with
 * either the shared TAG or a caller-given tag. getCallerTrace and checkMainThread build their own
 * diagnostic text instead.
 */
package app.util;

import android.os.Looper;
import android.util.Log;

/**
 * Description:日志工具
 * 提供Log开关控制，只需要一个开关，就可以控制日志是否打印
 */

public class LogUtils2 {

    /**
     * log标志
     */
    public static String TAG = "ELog";

    /**
     * 是否需要打印日志
     */
    public static boolean enabled = true;
    /**
     * printLog maps 1, 2 and 3 to info, error and debug. 4 and any other number reach the default
     * branch and log as verbose.
     */
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_ERROR = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_VERBOSE = 4;

    public static void debug(String log) {
        printLog(TAG, log, LEVEL_DEBUG);
    }

    public static void error(String log) {
        printLog(TAG, log, LEVEL_ERROR);
    }

    public static void infoForClass(Class<?> clazz, String log) {
        // Uses the fully qualified class name as the tag.
        printLog(clazz.getName(), log, LEVEL_INFO);
    }

    public static void info(String log) {
        printLog(TAG, log, LEVEL_INFO);
    }

    public static void verbose(String log) {
        printLog(TAG, log, LEVEL_VERBOSE);
    }

    public static void debugWithTag(String tag, String log) {
        printLog(tag, log, LEVEL_DEBUG);
    }

    public static void errorWithTag(String tag, String log) {
        printLog(tag, log, LEVEL_ERROR);
    }

    public static void infoWithTag(String tag, String log) {
        printLog(tag, log, LEVEL_INFO);
    }

    public static void verboseWithTag(String tag, String log) {
        printLog(tag, log, LEVEL_VERBOSE);
    }

    public static void printLog(String tag, String log, int level) {
        // Null becomes empty text, so the call still leaves a log line.
        if (log == null) {
            log = "";
        }
        if (enabled) {
            switch (level) {
                case LEVEL_INFO:
                    Log.i(tag, log);
                    break;
                case LEVEL_DEBUG:
                    Log.d(tag, log);
                    break;
                case LEVEL_ERROR:
                    Log.e(tag, log);
                    break;
                default:
                    Log.v(tag, log);
                    break;
            }
        }
    }

    /**
     * <p> 功能描述: 获取调用方法的堆栈信息 </p>
     *
     * @return java.lang.String
     */
    public static String getCallerTrace() {
        StackTraceElement[] mStackTraceElements = new Throwable().getStackTrace();
        StringBuffer mStringBuffer = new StringBuffer("[");
        // Frames 0 to 2 are skipped, which are the innermost three starting with getCallerTrace
        // itself, and the rest are appended outermost first. With six frames the result is
        // "[f5(...)\n>>>>>f4(...)\n>>>>>f3(...)]". With three or fewer frames it is "[]".
        for (int i = mStackTraceElements.length - 1; i > 2; i--) {
            StackTraceElement mStackTraceElement = mStackTraceElements[i];
            mStringBuffer.append(mStackTraceElement.getClassName() + "."
                    + mStackTraceElement.getMethodName() + "(...)");
            if (i != 3)
                mStringBuffer.append("\n>>>>>");
        }
        mStringBuffer.append("]");
        return mStringBuffer.toString();
    }

    /**
     * 设置是否打印
     *
     * @param isLog 是否打印
     */
    public static void setEnabled(boolean isLog) {
        enabled = isLog;
    }

    /**
     * <p>功能描述: 线程检测 </p>
     *
     * @param tag      tag名称
     * @param position 检测位置
     */
    public static void checkMainThread(Class<?> tag, String position) {
        if (!enabled) {
            return;
        }
        // A thread without a Looper gets null here, which never equals the main Looper, so it is
        // reported as a work thread. Main-thread hits log at error level and others at info; these
        // bypass printLog but still honour enabled.
        Looper mLooperMy = Looper.myLooper();
        Looper mLooperMian = Looper.getMainLooper();
        String name = tag.getName();
        String msg;
        if (mLooperMy == mLooperMian) {
            msg = "线程检测结果:"
                    + "\n我的线程 : " + mLooperMy
                    + "\n主线程 : " + mLooperMian
                    + "\n判断结果\"" + position + "\"方法 在Main线程";
            Log.e(name, msg);
        } else {
            msg = "线程检测结果:"
                    + "\n我的线程 : " + mLooperMy
                    + "\n主线程 : " + mLooperMian
                    + "\n判断结果\"" + position + "\"方法 在work线程";
            Log.i(name, msg);
        }
    }
}
