/*
 * Holds fixed build constants for the range seek bar library: package name, debug flag, version
 * name and code, build type and flavor.
 */
package widget.rangeseek;

public final class LibraryConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.jaygoo.widget";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "3.0.0";
  public static final int VERSION_CODE = 7;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
