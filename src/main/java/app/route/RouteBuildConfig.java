/*
 * Build constants for the route module: release build, debug off.
 */
package app.route;

public final class RouteBuildConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.example.route_utils";

  public static final String BUILD_TYPE = "release";
}
