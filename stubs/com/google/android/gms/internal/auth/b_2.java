// Stands in for Play services' auth-token API client.
package com.google.android.gms.internal.auth;

public class b_2 {
}
