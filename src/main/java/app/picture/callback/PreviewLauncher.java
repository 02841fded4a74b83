package app.picture.callback;

import android.content.Context;

import java.util.List;

/**
 * Preview启动接口
 *
 * @param <T> 泛型参数
 */
public interface PreviewLauncher<T> {
    /**
     * 启动预览
     *
     * @param context 上下文
     * @param data    数据列表
     * @param position    点击的位置
     */
    void launchPreview(Context context, List<T> data, int position);
}
