// Stands in for Play services' parcel helpers: a Parcelable travels as 1 and its body, null as 0.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class f {
    public static int a;

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
