/*
 * Checks at runtime whether Android is present and builds the components implementation from its
 * class name. Reflection is used so that no compile-time link to Android or to the implementation
 * is needed.
 */
package eventbus.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up the Android components implementation via reflection.
 */
public class AndroidComponentsLoader {

    public static final String ANDROID_COMPONENTS_IMPL_CLASS_NAME = "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    /**
     * Only checks that the class can be loaded and does not instantiate it.
     */
    public static boolean isImplAvailable() {
        try {
            Class.forName(ANDROID_COMPONENTS_IMPL_CLASS_NAME);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static AndroidComponents createImpl() {
        try {
            Class<?> impl = Class.forName(ANDROID_COMPONENTS_IMPL_CLASS_NAME);
            // Needs a public no-argument constructor. Any failure returns null, including a
            // missing class or a class of the wrong type.
            return (AndroidComponents) impl.getConstructor().newInstance();
        } catch (Throwable ignore) {
            return null;
        }
    }

    public static boolean isMainLooperAvailable() {
        try {
            Class<?> looper = Class.forName("android.os.Looper");
            Method getMainLooper = looper.getDeclaredMethod("getMainLooper");
            // getMainLooper is static, so it is invoked with a null receiver. A null result also
            // counts as unavailable.
            Object mainLooper = getMainLooper.invoke(null);
            return (mainLooper != null);
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        // Reached when any reflective step fails, for example on a plain JVM without
        // android.os.Looper.
        return false;
    }

}
