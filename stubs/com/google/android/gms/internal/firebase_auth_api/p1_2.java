// Stands in for the sign-in backend's token record.
package com.google.android.gms.internal.firebase_auth_api;

public class p1_2 {
    public final String a;
    public final String b;
    public final Long c;
    public final String tokenType;

    public p1_2(String a, String b, Long c, String tokenType) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tokenType = tokenType;
    }
}
