// Stands in for the sign-in backend's API handle: holds the keyset manager and records the C call.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public class c9_2 {
    public final AndroidKeysetManager keysetManager;
    public Object[] args;

    public c9_2(AndroidKeysetManager manager) {
        keysetManager = manager;
    }

    public void C(p1_2 token, Object b, Object c, String d, Object e, b0_2 callback, i_2 listener) {
        args = new Object[] {token, b, c, d, e, callback, listener};
    }
}
