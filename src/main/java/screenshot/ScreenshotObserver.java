package screenshot;

/**
 * A running photo task that its screen cancels when it goes away; the callback then hears
 * onTaskCancelled.
 */
public class ScreenshotObserver<T> {
    public final ScreenshotListener.Callback<T> callback;
    public boolean cancelled;

    public ScreenshotObserver(ScreenshotListener.Callback<T> callback) {
        this.callback = callback;
    }

    public void complete(T result) {
        if (!cancelled && callback != null) callback.onTaskCompleted(result);
    }

    /**
     * A repeat call does nothing, so onTaskCancelled is heard only once, and complete is ignored
     * from then on.
     */
    public void cancel() {
        if (cancelled) return;
        cancelled = true;
        if (callback != null) callback.onTaskCancelled();
    }
}
