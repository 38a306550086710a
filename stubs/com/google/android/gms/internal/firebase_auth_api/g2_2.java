// Stands in for the sign-in backend's start-TOTP-enrollment response; a (inherited) holds the session info.
package com.google.android.gms.internal.firebase_auth_api;

public class g2_2 extends a2_2 {
    public String b;
    public int c;
    public String d;
    public int e;
    public long f;
}
