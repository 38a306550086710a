// Stands in for the sign-in backend's phone MFA enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public class f2_2 extends b2_2 {
}
