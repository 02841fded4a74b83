package app.picture.callback;

/**
 * 项目回调接口
 *
 * @param <T> 回调泛型参数
 */
public interface ItemCallback<T> {
    /**
     * 结果回调
     *
     * @param data 回调数据
     */
    void onResult(T data);
}
