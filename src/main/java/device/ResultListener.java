package device;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one callback that carries a string result across processes.
 */
public interface ResultListener extends IInterface {
    void onResult(String id) throws RemoteException;
}
