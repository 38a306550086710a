/*
 * Passes the binder and descriptor straight to the a_2 superclass constructor.
 */
package service;

import android.os.IBinder;

import com.google.android.gms.internal.auth.a_2;

public class ServiceProxy extends a_2 {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
