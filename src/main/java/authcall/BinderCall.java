package authcall;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

/**
 * Makes one call on a bound service's binder and returns its result, or throws a remote or auth
 * error.
 */
public interface BinderCall {
    Object call(IBinder binder) throws RemoteException, GoogleAuthException;
}
