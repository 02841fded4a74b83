package logging;

import android.util.Log;

/**
 * printf-style info log tagged with the caller's class name.
 */
public class Logger {

    public static void i(Object tag, String format, Object... args) {
        // A String tag is used as it is; any other object gives its class's simple name.
        String name = tag == null ? "Logger" : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        // Without args the text is logged raw, so a stray % in it does not throw.
        Log.i(name, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
