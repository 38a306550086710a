// Stands in for the sign-in backend's callbacks wrapper for a configured test phone number.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.FirebaseAuth;

public class t0_2 extends m8.z {
    public t0_2(FirebaseAuth auth, m8.z callbacks) {
    }
}
