/*
 * Holds a kind and two untyped values; call treats first as a TaskRun and second as an AsyncCall.
 */
package app.auth.support;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncCall;
import futures.TaskRun;

/** Kind 20: (TaskRun, AsyncCall), a sequenced call that runs only if not cancelled first; kind 6: two maps. */
public class Holder implements AsyncCall {
    public final int kind;
    public final Object first;
    public final Object second;

    public Holder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ListenableFuture call() throws Exception {
        // When the run cannot be marked started, return a future that is already cancelled and
        // skip the wrapped call entirely.
        if (!((TaskRun) first).trySetStarted()) {
            return Futures.immediateCancelledFuture();
        }
        // The wrapped call's own future is returned unchanged, and any exception it throws
        // propagates to this caller.
        return ((AsyncCall) second).call();
    }
}
