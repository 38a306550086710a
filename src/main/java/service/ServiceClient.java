/*
 * Builds one ServiceProxy at construction, and every call to serviceInterface returns that same
 * proxy.
 */
package service;

import android.os.IBinder;

/** A client connected to a remote service through its proxy. */
public class ServiceClient {
    private final ServiceProxy proxy;

    public ServiceClient(IBinder remote, String descriptor) {
        proxy = new ServiceProxy(remote, descriptor);
    }

    public Object serviceInterface() {
        return proxy;
    }
}
