package device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Turns the asynchronous service-binding callback into a blocking handoff. onServiceConnected puts
 * the delivered binder into a one-slot queue, and takeBinder blocks its caller until that binder
 * arrives. The bound flag allows only one take per instance.
 */
public final class BinderFuture implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue;
    public boolean bound;

    public BinderFuture() {
        this.bound = false;
        // Capacity 1, so a second onServiceConnected blocks in put until the first binder has been
        // taken.
        this.binderQueue = new LinkedBlockingQueue(1);
    }

    /**
     * A second call throws IllegalStateException because bound is already true. The interrupt from
     * take() is rethrown unchecked through sneakyThrow.
     */
    public IBinder takeBinder() {
        try {
            if (this.bound) {
                throw new IllegalStateException();
            }
            this.bound = true;
            return (IBinder) this.binderQueue.take();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (InterruptedException ignored) {
        }
    }

    public void onServiceDisconnected(ComponentName name) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
