/*
 * An IInterface whose asBinder returns the very binder it was built with, which is also public as
 * remote.
 */
package messaging;

import android.os.IBinder;
import android.os.IInterface;

public class MessagingServiceProxy implements IInterface {
    public final IBinder remote;

    public MessagingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
