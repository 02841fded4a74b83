package device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binding callback that publishes the connected service into the static service field read by the
 * locked task classes. It releases SharedState.lock once a non-null service is obtained.
 * Disconnection or a failed conversion resets the field to null.
 */
public class DeviceServiceConnection implements ServiceConnection {
    public static DeviceService service;

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        try {
            service = DeviceApi.asInterface(serviceBinder);
            if (service != null) {
                SharedState.lock.unlock();
            }
        } catch (Exception e) {
            service = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
