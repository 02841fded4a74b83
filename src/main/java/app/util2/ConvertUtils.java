/*
 * Lenient conversions from an object's trimmed toString to boolean, number or text. A parse
 * failure quietly yields a default instead of throwing, and a null input returns early.
 */
package app.util2;

public class ConvertUtils
{
    /**
     * The casts are unchecked, so a value of the wrong type is not caught here; it fails with
     * ClassCastException where the caller uses the result.
     */
    public static <T> T orDefault(Object obj, T defaultValue)
    {
        return obj == null ? (T) defaultValue : (T) obj;
    }

    public static boolean toBoolean(Object value)
    {
        return toBoolean(value, false);
    }

    public static boolean toBoolean(Object value, boolean defaultValue)
    {
        // A null value gives false even when defaultValue is true.
        if (value == null)
        {
            return false;
        }
        boolean ret = defaultValue;

        try
        {
            Object newValue = value.toString().trim().trim();
            // Only the exact lowercase text false yields false; "0", "False" and an empty string
            // all yield true.
            ret = !"false".equals(newValue);
        }
        catch (Exception e)
        {

        }
        return ret;
    }

    public static double toDouble(Object obj)
    {
        return toDouble(obj, 0);
    }

    public static double toDouble(Object obj, int defaultValue)
    {
        if (obj == null)
        {
            return defaultValue;
        }
        double value = defaultValue;
        try
        {
            value = Double.valueOf(obj.toString().trim());
        }
        catch (Exception e)
        {

        }
        return value;
    }

    public static float toFloat(Object obj)
    {
        return toFloat(obj, 0);
    }

    public static float toFloat(Object obj, long defaultValue)
    {
        if (obj == null)
        {
            return defaultValue;
        }
        float value = defaultValue;
        try
        {
            value = Float.valueOf(obj.toString().trim());
        }
        catch (Exception e)
        {

        }
        return value;
    }

    public static int toInt(Object obj)
    {
        return toInt(obj, 0);
    }

    public static int toInt(Object object, int defaultValue)
    {
        if (object == null)
        {
            return defaultValue;
        }
        int ret = defaultValue;
        try
        {
            String obj = object.toString().trim();
            // Drops everything from the last dot onwards, which truncates instead of rounding:
            // "12.9" gives 12 and "-3.7" gives -3. "1.2.3" is cut to "1.2", fails to parse, and
            // the default comes back, as it also does for values out of int range.
            if (obj.contains("."))
            {
                ret = Integer.valueOf(obj.substring(0, obj.lastIndexOf(".")));
            }
            else
            {
                ret = Integer.valueOf(obj);
            }
        }
        catch (Exception e)
        {

        }
        return ret;
    }

    public static long toLong(Object obj)
    {
        return toLong(obj, 0);
    }

    public static long toLong(Object object, long defaultValue)
    {
        if (object == null)
        {
            return defaultValue;
        }
        long ret = defaultValue;
        try
        {
            String obj = object.toString().trim();
            // Same truncation as toInt, over the wider long range.
            if (obj.contains("."))
            {
                ret = Long.valueOf(obj.substring(0, obj.lastIndexOf(".")));
            }
            else
            {
                ret = Long.valueOf(obj);
            }
        }
        catch (Exception e)
        {

        }
        return ret;
    }


    public static String toText(Object object)
    {
        String ret = "";
        try
        {
            // A null object throws inside the try, so the result is an empty string.
            ret = object.toString();
        }
        catch (Exception e)
        {

        }
        return ret;
    }

}
