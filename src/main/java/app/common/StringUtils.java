/*
 * Formats doubles to two decimals, URL-encodes text, and parses strings into boolean, color,
 * double, float, int and long values without throwing. Each short parse method delegates to its
 * WithDefault form with -1 or false. The WithDefault form returns the default for null, empty or
 * unparseable text.
 */
package app.common;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import java.net.URLEncoder;
import java.text.DecimalFormat;

public class StringUtils {

    public static String formatDecimal(double decimal) {
        // The pattern always prints two fraction digits and at least one integer digit. It uses
        // DecimalFormat's default half-even rounding and the default locale's separators: 5 gives
        // "5.00", 0.125 gives "0.12".
        DecimalFormat formatter = new DecimalFormat("0.00");
        return formatter.format(decimal);
    }

    public static String formatParsedDecimal(String decimal) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        // Unparseable or empty text becomes -1 through parseDouble, so it formats as "-1.00".
        return formatter.format(parseDouble(decimal));
    }

    /**
     * 检查double值是否为整数。
     *
     * @param d 待检查的值。
     * @return 是否是整数。
     */
    public static boolean isInteger(double d) {
        if (d == 0) {
            return true;
        }

        // The tolerance only reaches above an integer: 3.00000000001 leaves a fraction below 1e-10
        // and counts as an integer, while 2.99999999999 leaves nearly 1 and does not.
        return d - Math.floor(d) < 1e-10;
    }

    public static String encodeUrl(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c". Null, empty input,
                // or a failed encoding returns the original text unchanged.
                value = URLEncoder.encode(value, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;

    }

    public static boolean parseBoolean(final String value) {
        return parseBooleanWithDefault(value, false);
    }

    public static boolean parseBooleanWithDefault(final String value, final boolean defaultValue) {
        boolean retval;
        try {
            // "true" and "false" parse in any case; null or any other text gives defaultValue.
            retval = "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && defaultValue);
        } catch (final Exception e) {
            retval = defaultValue;
            e.printStackTrace();
        }
        return retval;
    }

    @ColorInt
    public static int parseColor(final String value, @ColorInt final int defaultColor) {
        @ColorInt
        int retval;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Color.parseColor reads forms such as "#RRGGBB" and "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot read, which falls back to
                // defaultColor.
                retval = Color.parseColor(value);
            } catch (final Exception e) {
                retval = defaultColor;
                e.printStackTrace();

            }
        } else {
            retval = defaultColor;
        }
        return retval;
    }

    /**
     * 安全地将字符串解析为double。
     *
     * @param value 待解析的字符串，如果解析异常，则返回-1.
     * @return 解析得到的double。
     */
    public static double parseDouble(final String value) {
        // -1 results both from the text "-1" and from text that fails to parse.
        return parseDoubleWithDefault(value, -1);
    }

    /**
     * 安全地将字符串解析为double。
     *
     * @param value        待解析的字符串
     * @param defaultValue 解析异常返回的double值。
     * @return 解析得到的double。
     */
    public static double parseDoubleWithDefault(final String value, final double defaultValue) {
        double retval;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3"
                // and "NaN". Whitespace-only text passes the isEmpty check but throws here, giving
                // defaultValue.
                retval = Double.parseDouble(value);
            } catch (final NumberFormatException e) {
                retval = defaultValue;
                e.printStackTrace();
            }
        } else {
            retval = defaultValue;
        }
        return retval;
    }

    /**
     * 安全地将字符串解析为float。
     *
     * @param value 待解析的字符串，如果解析异常，则返回-1.
     * @return 解析得到的float。
     */
    public static float parseFloat(final String value) {
        return parseFloatWithDefault(value, -1);
    }

    /**
     * 安全地将字符串解析为float。
     *
     * @param value        待解析的字符串
     * @param defaultValue 解析异常返回的float值。
     * @return 解析得到的float。
     */
    public static float parseFloatWithDefault(final String value, final float defaultValue) {
        float retval;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Text beyond the float range parses to Infinity rather than failing, so "1e50"
                // does not produce defaultValue.
                retval = Float.parseFloat(value);
            } catch (final NumberFormatException e) {
                retval = defaultValue;
                e.printStackTrace();
            }
        } else {
            retval = defaultValue;
        }
        return retval;
    }


    /**
     * 安全地将字符串解析为int。
     *
     * @param value 待解析的字符串，如果解析异常，则返回-1。
     * @return 解析得到的整数。
     */
    public static int parseInt(final String value) {
        return parseIntWithDefault(value, -1);
    }

    /**
     * 安全地将字符串解析为int。
     *
     * @param value        待解析的字符串。
     * @param defaultValue 解析异常返回的整数值。
     * @return 解析得到的整数。
     */
    public static int parseIntWithDefault(final String value, final int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        int retval;
        try {
            // Integer.parseInt does not trim, so " 5" gives defaultValue, as does text beyond the
            // int range such as "2147483648".
            retval = Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            retval = defaultValue;
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * 安全地将字符串解析为long。
     *
     * @param value 待解析的字符串，如果解析异常，则返回-1L。
     * @return 解析得到的整数。
     */
    public static long parseLong(final String value) {
        return parseLongWithDefault(value, -1L);
    }

    /**
     * 安全地将字符串解析为long。
     *
     * @param value        待解析的字符串。
     * @param defaultValue 解析异常返回的整数值。
     * @return 解析得到的整数。
     */
    public static long parseLongWithDefault(final String value, final long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            // Same rules as parseIntWithDefault but over the long range, so "2147483648" parses
            // here.
            return Long.parseLong(value);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
