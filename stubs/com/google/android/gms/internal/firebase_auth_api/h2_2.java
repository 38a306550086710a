// Stands in for the sign-in backend's TOTP MFA enrollment request.
package com.google.android.gms.internal.firebase_auth_api;

public class h2_2 extends b2_2 {
}
