// Stands in for Play services' base binder proxy: writes calls to the remote binder it holds.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(IBinder remote, String descriptor) {
        b = remote;
        c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    /** Sends the call and returns the reply, after any exception the remote side wrote. */
    public Parcel H(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call and waits only for its exception; a RemoteException comes wrapped. */
    public void I(Parcel data, int code) {
        try {
            H(data, code).recycle();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
