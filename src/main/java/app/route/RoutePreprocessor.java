package app.route;

import android.content.Context;

/**
 * 路由预处理器
 */
public interface RoutePreprocessor {
    /**
     * 预处理URL
     */
    String preprocess(Context context, String url);
}
