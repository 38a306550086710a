// Stands in for the sign-in backend's keyset builder, handing on to Tink's AndroidKeysetManager.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class g9_2 {
    public Context a;
    public String b;
    public String c;
    public String d;
    public KeyTemplate g;

    public c9_2 a() throws IOException, GeneralSecurityException {
        return new c9_2(new AndroidKeysetManager.Builder().withSharedPref(a, b, c).withKeyTemplate(g)
                .withMasterKeyUri(d).build());
    }
}
