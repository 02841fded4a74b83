/*
 * Reads the ro.vivo.os.version system property and grades it as supported (1), too old (0) or
 * unknown (-1); isVivoTranslucentSupported also requires Android M.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

public class VivoRomUtils {

    /**
     * <p>根据ro.vivo.os.version判断vivo系统当前版本是否支持沉浸式模式。</p>
     * 版本较低时返回0，不支持；版本较高时返回1，支持；
     * 取不到版本号时返回-1。
     *
     * @return 是否支持
     */
    public static int getVivoOsVersionLevel() {
        String str = SystemProps.getProp("ro.vivo.os.version");
        if (!TextUtils.isEmpty(str)) {
            try {
                String[] split = str.split("\\.");
                // Traced cases: "3" and "2.6" give 1, while "2" and "2.5" give 0. With three or
                // more parts only the first two are checked, so "2.5.1" gives 1 and "2.4.1" gives
                // 0.
                if ((split.length != 1
                        || (Integer.valueOf(split[0]) > 2))
                        && (split.length != 2 || (Integer
                        .valueOf(split[0]) >= 2
                        && (Integer.valueOf(split[0]) != 2 || Integer
                        .valueOf(split[1]) > 5)))) {
                    if (split.length > 2) {
                        if (Integer.valueOf(split[0]) < 2) {
                            return 0;
                        } else if (Integer.valueOf(split[0]) == 2
                                && Integer.valueOf(split[1]) < 5) {
                            return 0;
                        }
                    }
                    return 1;
                }
                return 0;
            } catch (Throwable e) {
                // A part that is not an integer throws NumberFormatException, which is caught here
                // and counted as too old.
                return 0;
            }
        }
        return -1;
    }

    public static boolean isVivoTranslucentSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getVivoOsVersionLevel() > 0;
    }
}
