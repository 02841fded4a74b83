package device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of ResultListener. Subclasses implement onResult, and onTransact decodes incoming
 * binder calls and dispatches them to it. The proxy and the stub agree on DESCRIPTOR and
 * TRANSACTION_onResult.
 */
public abstract class ResultListenerStub extends Binder implements ResultListener {
  /**
   * Construct the stub and attach it to the interface.
   */
  public ResultListenerStub() {
    this.attachInterface(this, DESCRIPTOR);
  }

  /**
   * Cast an IBinder object into an cn.shuzilm.core.DUListener interface,
   * generating a proxy if needed.
   */
  public static ResultListener asInterface(IBinder obj) {
    if ((obj == null)) {
      return null;
    }
    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin != null) && (iin instanceof ResultListener))) {
      return ((ResultListener) iin);
    }
    return new ResultListenerProxy(obj);
  }

  @Override public IBinder asBinder() {
    return this;
  }

  @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // Answers the platform's descriptor query, so a remote caller can check which interface this
      // binder implements.
      case INTERFACE_TRANSACTION: {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      case TRANSACTION_onResult: {
        // Rejects a parcel whose token isn't DESCRIPTOR, which matches the proxy's
        // writeInterfaceToken. The single string is then read in the order the proxy wrote it.
        data.enforceInterface(DESCRIPTOR);
        String id;
        id = data.readString();
        this.onResult(id);
        // Pairs with readException in the proxy, which reads this status before anything else in
        // the reply.
        reply.writeNoException();
        return true;
      }
      default: {
        return super.onTransact(code, data, reply, flags);
      }
    }
  }

  /**
   * The proxy sends this same constant, so changing it on only one side breaks dispatch.
   */
  public static final int TRANSACTION_onResult = (IBinder.FIRST_CALL_TRANSACTION + 0);

  /**
   * Both the token check and the local-interface lookup key on this string, so it must match in
   * both processes.
   */
  public static final String DESCRIPTOR = "cn.shuzilm.core.DUListener";
}
