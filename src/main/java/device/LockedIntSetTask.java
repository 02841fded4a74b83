package device;

/**
 * Under SharedState.lock, calls putInt on the live shared service and stores the returned int in
 * the static SharedState.value.
 */
public final class LockedIntSetTask implements Runnable {
    public final String key;
    public final String value;

    public LockedIntSetTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            SharedState.lock.lock();
            try {
                DeviceService connection = DeviceServiceConnection.service;
                if (connection != null && connection.asBinder().isBinderAlive()) {
                    // When the service is null or dead, SharedState.value is left unchanged, so it
                    // may still hold an earlier call's result.
                    SharedState.value = connection.putInt(key, value);
                }
            } finally {
                SharedState.lock.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
