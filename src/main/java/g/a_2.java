/*
 * A Parcelable that writes no fields and reports no special contents.
 */
package g;

import android.os.Parcel;
import android.os.Parcelable;

/** An activity result kept across recreation. */
public class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
