// Stands in for the sign-in backend's start-MFA-enrollment response; a holds the phone session info.
package com.google.android.gms.internal.firebase_auth_api;

public class a2_2 implements j0_2 {
    public String a;

    public String a() {
        return a;
    }
}
