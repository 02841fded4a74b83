package device;

/**
 * Under SharedState.lock, calls fetchMapAsync on the shared service with the key, value, ext and
 * listener when it is connected and alive. The returned map is discarded here. Exceptions are
 * printed, and finally releases the lock.
 */
public final class LockedMapQueryTask implements Runnable {
    public final String key;
    public final String value;
    public final String ext;
    public final ResultListener listener;

    public LockedMapQueryTask(String key, String value, String ext, ResultListener listener) {
        this.key = key;
        this.value = value;
        this.ext = ext;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Locking before the try means the finally never unlocks a lock this thread failed to
        // take.
        SharedState.lock.lock();
        try {
            DeviceService connection = DeviceServiceConnection.service;
            if (connection != null && connection.asBinder().isBinderAlive()) {
                connection.fetchMapAsync(key, value, ext, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SharedState.lock.unlock();
        }
    }
}
