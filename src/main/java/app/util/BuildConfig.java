package app.util;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.soulmayon.utils";
  public static final String BUILD_TYPE = "release";
}
