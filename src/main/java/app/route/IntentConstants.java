package app.route;

/**
 * Intent 相关配置
 */
public class IntentConstants {
    /**
     * scheme
     */
    public static final String SCHEME = "sjapp://";
    /**
     * 路由
     */
    public static final String PAGE_ACTION = "android.intent.action.HIZONE_PAGE";
    /**
     * 动作为空
     */
    public static final String NULL_ACTION = "action_null";
    /**
     * 默认 SCHEME
     */
    public static final String DEFAULT_SCHEME = SCHEME;
}
