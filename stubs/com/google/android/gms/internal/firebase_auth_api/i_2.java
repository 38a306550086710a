// Stands in for the sign-in backend's failure callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface i_2 {
    void zza_2(String message);
}
