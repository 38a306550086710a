// Stands in for the sign-in backend's response callback.
package com.google.android.gms.internal.firebase_auth_api;

public interface q0_2 extends i_2 {
    void m(j0_2 response);
}
