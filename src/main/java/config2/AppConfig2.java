/*
 * Compile-time constants for a release build with debugging off and a fixed package name string.
 */
package config2;

public final class AppConfig2 {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.facebook.core";
}
