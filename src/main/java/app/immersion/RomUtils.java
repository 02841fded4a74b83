/*
 * Detects vendor Android builds by reading system properties through reflection on
 * android.os.SystemProperties. getSystemProperty is the shared path: on any reflection failure it
 * prints the exception and returns the caller's default. The EMUI and MIUI checks treat a null or
 * empty value as absent. Flyme is found by a case-insensitive search of the display id.
 */
package app.immersion;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * <p>Description  : 厂家系统属性.</p>
 */
public class RomUtils {

    public static final String MIUI_VERSION_PROP = "ro.miui.ui.version.name";
    public static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    public static final String DISPLAY_ID_PROP = "ro.build.display.id";

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getSystemProperty(EMUI_VERSION_PROP, null));
    }

    public static boolean isEmui31() {
        String systemProperty = getSystemProperty(EMUI_VERSION_PROP, null);
        // Exact string match, so any other EMUI version string returns false.
        return "EmotionUI_3.1".equals(systemProperty);
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty(MIUI_VERSION_PROP, null));
    }

    public static boolean isFlyme() {
        String id = getDisplayId();
        // getDisplayId passes "" as the default, so the reflection failure path never hands null
        // to toLowerCase.
        String s = id.toLowerCase();
        return s.contains("flyme");
    }

    public static String getEmuiVersion() {
        try {
            // Uses the one-argument get, unlike getSystemProperty; any failure falls through to
            // return "".
            Class<?> clzSystemProperties = Class.forName("android.os.SystemProperties");
            Method get = clzSystemProperties.getDeclaredMethod("get", String.class);
            return (String) get.invoke(clzSystemProperties, EMUI_VERSION_PROP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDisplayId() {
        return getSystemProperty(DISPLAY_ID_PROP, "");
    }

    public static String getMiuiVersion() {
        // Checked first so a missing property yields "" rather than the null default.
        if (isMiui()) {
            return getSystemProperty(MIUI_VERSION_PROP, null);
        }
        return "";
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            // get is static, so the receiver passed to invoke is ignored.
            return (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
