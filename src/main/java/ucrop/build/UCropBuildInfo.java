/*
 * Fixed build constants for the crop library: package id, release build type, debug off.
 */
package ucrop.build;

public final class UCropBuildInfo {
  public static final String APPLICATION_ID = "com.yalantis.ucrop";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
