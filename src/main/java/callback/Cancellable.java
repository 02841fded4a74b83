package callback;

/**
 * 可撤消的回调接口
 */
public interface Cancellable {
    /**
     * Start the task
     */
    void start();

    /**
     * Stop the ongoing task
     */
    void cancel();
}
