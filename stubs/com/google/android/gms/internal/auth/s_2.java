// Stands in for Play services' IAuthManagerService proxy.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public class s_2 extends a_2 implements o0_2 {
    public s_2(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor);
    }
}
