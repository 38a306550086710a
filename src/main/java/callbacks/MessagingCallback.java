/*
 * Gives the remote messaging service a binder to reply on. Transaction codes other than 1 fall
 * through to Binder's default handling.
 */
package callbacks;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import messaging.MessagingClient;

/** The messaging service answers here: transaction 1 carries the reply bundle, which completes the task. */
public class MessagingCallback extends Binder {
    private final TaskCompletionSource source;

    public MessagingCallback(MessagingClient client, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // trySetResult lets only the first reply complete the task; later replies are ignored. The
        // bundle is read with this class's loader so any parcelables in it can be rebuilt.
        source.trySetResult(data.readBundle(getClass().getClassLoader()));
        return true;
    }
}
