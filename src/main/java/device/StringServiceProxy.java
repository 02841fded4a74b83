package device;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Makes one binder call with no arguments, using a caller-chosen descriptor and transaction code,
 * and returns the string from the reply. It returns null for a null descriptor or a negative code,
 * and for any Throwable during the call.
 */
public final class StringServiceProxy implements IInterface {
    public final UriKeyCodec service;
    public IBinder remote;
    public String descriptor;
    public int transactionCode;

    public IBinder asBinder() {
        return this.remote;
    }

    public StringServiceProxy(UriKeyCodec _translator, IBinder remote, String descriptor, int code) {
        this.service = _translator;
        this.remote = remote;
        this.descriptor = descriptor;
        this.transactionCode = code;
    }

    public String transactString() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            String descriptor = this.descriptor;
            // Both checks run before transact, so a proxy built with a null descriptor or negative
            // code never touches the binder.
            if (descriptor == null || this.transactionCode < 0) {
                return null;
            }
            _data.writeInterfaceToken(descriptor);
            this.remote.transact(this.transactionCode, _data, _reply, 0);
            // readException rethrows an exception sent by the remote side. The catch then recycles
            // both parcels and turns it into null.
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
