package app.route;

/**
 * Built-in route table of RouteManager: a subclass declares its routes as @RouteAction methods
 * taking (Context, String action), found through getDeclaredMethods.
 */
public class RouteConfig {
}
