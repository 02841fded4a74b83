package screenshot;

/**
 * Results of a background photo task (ScreenshotObserver).
 */
public interface ScreenshotListener {

    /**
     * ScreenshotObserver delivers no onTaskCompleted after onTaskCancelled.
     */
    interface Callback<T> {
        void onTaskCompleted(T result);

        void onTaskCancelled();
    }
}
