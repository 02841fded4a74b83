package device;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of ResultListener for a remote binder. onResult writes the descriptor token and the
 * string into a parcel and sends them with TRANSACTION_onResult. The stub's onTransact then reads
 * them back in the same order.
 */
public class ResultListenerProxy implements ResultListener {
  public IBinder remote;

  public ResultListenerProxy(IBinder remote) {
    this.remote = remote;
  }

  public String getDescriptor() {
    return ResultListenerStub.DESCRIPTOR;
  }

  public IBinder asBinder() {
    return remote;
  }

  public void onResult(String id) throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    try {
      _data.writeInterfaceToken(ResultListenerStub.DESCRIPTOR);
      _data.writeString(id);
      remote.transact(ResultListenerStub.TRANSACTION_onResult, _data, _reply, 0);
      // Rethrows any exception the remote side wrote into the reply. The finally recycles both
      // parcels either way.
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}
