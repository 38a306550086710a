// Stands in for Play services' API client settings; c is the default.
package com.google.android.gms.common.api;

public class g_2 {
    public static final g_2 c = new g_2();
}
