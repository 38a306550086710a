// Stands in for the sign-in backend's AEAD key template (AES-256-GCM).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.PredefinedAeadParameters;

import java.security.GeneralSecurityException;

public class m5_2 {
    public static final KeyTemplate b;

    static {
        try {
            b = KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM);
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
