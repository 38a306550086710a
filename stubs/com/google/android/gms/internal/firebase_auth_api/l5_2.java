// Stands in for the sign-in backend's crypto setup: registers Tink's AEAD primitives.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public class l5_2 {
    public static void a() throws GeneralSecurityException {
        AeadConfig.register();
    }
}
