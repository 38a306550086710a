// Stands in for Play services' auth-token service proxy.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public class d2_2 extends a_2 {
    public d2_2(IBinder remote) {
        super(remote, "com.google.android.gms.auth.account.data.IGoogleAuthService");
    }
}
