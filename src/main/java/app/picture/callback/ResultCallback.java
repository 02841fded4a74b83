package app.picture.callback;

/**
 * 结果回调接口
 *
 * @param <T> 结果泛型参数
 */
public interface ResultCallback<T> {
    /**
     * 结果回调
     *
     * @param listener 结果数据
     */
    void onResult(T listener);
}
