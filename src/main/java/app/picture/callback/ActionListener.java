package app.picture.callback;

/**
 * 动作监听接口
 */
public interface ActionListener {
    /**
     * 完成动作回调
     */
    void onComplete();
}
