// Stands in for the sign-in backend's token response: b, a the tokens, c the lifetime, d the id token.
package com.google.android.gms.internal.firebase_auth_api;

public class l2_2 implements j0_2 {
    public String a;
    public String b;
    public long c;
    public String d;
}
