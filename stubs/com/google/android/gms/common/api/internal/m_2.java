// Stands in for Play services' remote-call interface: a call run with a client and a completion source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface m_2 {
    void accept(Object client, Object completionSource) throws RemoteException;
}
