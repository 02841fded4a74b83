package device;

/**
 * Under SharedState.lock, calls queryMapAsync on the shared service with the key, value and
 * listener when it is connected and alive. The map it returns is dropped, and any exception is
 * printed after the inner finally has released the lock.
 */
public final class LockedStringCallTask implements Runnable {
    public final String key;
    public final String value;
    public final ResultListener listener;

    public LockedStringCallTask(String key, String value, ResultListener listener) {
        this.key = key;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            SharedState.lock.lock();
            try {
                DeviceService connection = DeviceServiceConnection.service;
                if (connection != null && connection.asBinder().isBinderAlive()) {
                    connection.queryMapAsync(key, value, listener);
                }
            } finally {
                SharedState.lock.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
