// Stands in for the sign-in backend's string helpers.
package com.google.android.gms.internal.firebase_auth_api;

import android.text.TextUtils;

public class z4_2 {
    public static boolean q0(String value) {
        return TextUtils.isEmpty(value);
    }
}
