package app.picture.callback;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * Selector启动接口
 */
public interface SelectorLauncher {
    /**
     * 启动选择器
     *
     * @param context       上下文
     * @param selectorConfig      配置对象
     * @param requestCode   请求码
     */
    void launchSelector(Context context, PictureSelectionConfig selectorConfig, int requestCode);
}
