/*
 * Compile-time build constants: debugging off, a release build type, and a library package name.
 */
package app.config;

/**
 * Build configuration constants.
 */
public final class AppConfig {

    public static final boolean isDebug = false;

    public static final String libraryPackage = "com.contrarywind.view";

    public static final String buildType = "release";
}
