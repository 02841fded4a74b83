/*
 * Fixed build constants for the video player library: package id, release build type, version,
 * debug off.
 */
package app.build.video;

public final class VideoBuildInfo {
  public static final String APPLICATION_ID = "com.shuyu.gsyvideoplayer.armv64";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "8.1.2";
  public static final boolean DEBUG = false;
}
