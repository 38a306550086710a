// Stands in for the sign-in backend's verify-before-update-email request.
package com.google.android.gms.internal.firebase_auth_api;

public class x_2 extends m0_2 {
    public final String email;
    public final String newEmail;
    public final m8.c_2 settings;

    public x_2(String email, String newEmail, m8.c_2 settings) {
        this.email = email;
        this.newEmail = newEmail;
        this.settings = settings;
    }
}
