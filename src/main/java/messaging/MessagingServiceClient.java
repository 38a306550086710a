/*
 * A ServiceClient over one remote binder. Each call to getService wraps that binder in a new
 * MessagingServiceProxy.
 */
package messaging;

import android.os.IBinder;
import android.os.IInterface;

import clientbase.ServiceClient;

/** A client bound to the cloud-messaging service's binder. */
public class MessagingServiceClient extends ServiceClient {
    private final IBinder remote;

    public MessagingServiceClient(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IInterface getService() {
        // A proxy is not reused, so two calls return different objects for the same binder.
        return new MessagingServiceProxy(remote);
    }
}
