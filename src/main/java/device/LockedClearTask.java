package device;

/**
 * Under SharedState.lock, forwards key and value to putValue on the shared service when that
 * service is connected and its binder is alive. Failures are printed and ignored.
 */
public final class LockedClearTask implements Runnable {
    public final String key;
    public final String value;

    public LockedClearTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // lock() is inside the outer try, so an exception from it is caught too. The inner
            // finally releases a held lock before that catch runs.
            SharedState.lock.lock();
            try {
                DeviceService connection = DeviceServiceConnection.service;
                if (connection != null && connection.asBinder().isBinderAlive()) {
                    connection.putValue(key, value);
                }
            } finally {
                SharedState.lock.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
