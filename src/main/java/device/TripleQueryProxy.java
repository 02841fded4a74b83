package device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Sends three strings over a binder as transaction 1 under the given interface descriptor and
 * returns the string from the reply. A null descriptor, or any Throwable during the call, yields
 * null.
 */
public final class TripleQueryProxy implements IInterface {
    public final UriKeyCodec service;
    public IBinder remote;
    public String descriptor;

    public IBinder asBinder() {
        return this.remote;
    }

    public TripleQueryProxy(UriKeyCodec _translator, IBinder remote, String descriptor) {
        this.service = _translator;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public String queryTriple(String apiKey, String apiToken, String param) {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            String descriptor = this.descriptor;
            if (descriptor == null) {
                return null;
            }
            _data.writeInterfaceToken(descriptor);
            // The strings follow the interface token in argument order, and the remote side reads
            // them in that same order.
            _data.writeString(apiKey);
            _data.writeString(apiToken);
            _data.writeString(param);
            // Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the first method of the remote
            // interface.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            String _result = _reply.readString();
            _reply.recycle();
            _data.recycle();
            return _result;
        } catch (Throwable ignored) {
            _reply.recycle();
            _data.recycle();
            return null;
        }
    }
}
