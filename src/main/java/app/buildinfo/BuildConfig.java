package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.shuyu.gsyvideoplayer.armv5";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.1.2";
}
