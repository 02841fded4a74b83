package device;

/**
 * Under SharedState.lock, registers the listener on the shared DeviceService only when it is
 * connected and its binder is alive. Otherwise it does nothing.
 */
public final class ListenerRegistrationTask implements Runnable {
    public final ResultListener listener;

    public ListenerRegistrationTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // lock() sits outside the try, so the finally unlock runs only once the lock is actually
        // held.
        SharedState.lock.lock();
        try {
            DeviceService connection = DeviceServiceConnection.service;
            if (connection != null && connection.asBinder().isBinderAlive()) {
                connection.registerListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SharedState.lock.unlock();
        }
    }
}
