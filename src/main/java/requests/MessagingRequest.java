/*
 * Parcelable that writes only clientVersion, as one int. A describeContents of 0 means no file
 * descriptors are written.
 */
package requests;

import android.os.Parcel;
import android.os.Parcelable;

/** A cloud-messaging request; it travels as the client's version code. */
public class MessagingRequest implements Parcelable {
    public int clientVersion;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(clientVersion);
    }
}
