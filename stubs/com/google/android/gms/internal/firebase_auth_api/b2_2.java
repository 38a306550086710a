// Stands in for the sign-in backend's start-MFA-enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class b2_2 {
}
