// Stands in for Play services' call options parcelable: the flag c travels as an int.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        public e_2 createFromParcel(Parcel in) {
            return new e_2(null, in.readInt() != 0);
        }

        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
    public f a;
    public boolean c;

    public e_2(f features, boolean flag) {
        a = features;
        c = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(c ? 1 : 0);
    }
}
