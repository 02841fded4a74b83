package device;

/**
 * Under SharedState.lock, calls getInt on the live shared service and stores the result in the
 * static SharedState.value. That field is the only way the result leaves this task.
 */
public final class LockedIntQueryTask implements Runnable {
    public final String key;
    public final String value;

    public LockedIntQueryTask(String key, String value) {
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
                    // When the service is null or dead, SharedState.value keeps its previous
                    // content, so a reader may see an earlier result.
                    SharedState.value = connection.getInt(key, value);
                }
            } finally {
                SharedState.lock.unlock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
