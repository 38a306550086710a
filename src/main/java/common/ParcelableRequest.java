/*
 * Writes the name first, then the bundle, so any reader must read them back in that same order.
 * describeContents returns 0, which reports no file descriptors in the contents.
 */
package common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to a remote service: its name, then its data. */
public class ParcelableRequest implements Parcelable {
    public final String name;
    public final Bundle data;

    public ParcelableRequest(String name, Bundle data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeBundle(data);
    }
}
