package app.route;

/**
 * 路由提供者
 */
public interface RouteProvider {

}
