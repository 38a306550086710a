// Stands in for Play services' binder-stub marker.
package com.google.android.gms.internal.auth;

public class h0_2 {
    public static int b;
}
