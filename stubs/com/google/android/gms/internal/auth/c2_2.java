// Stands in for Play services' auth-token service client: m() gives the proxy to its bound binder.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

public class c2_2 {
    private final IBinder service;

    public c2_2(IBinder service) {
        this.service = service;
    }

    public IInterface m() {
        return new d2_2(service);
    }
}
