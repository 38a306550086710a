/*
 * shielded uses Guava's nonCancellationPropagating. The returned future still completes with the
 * input's outcome, but cancelling it does not cancel the input.
 */
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureWrappers {
    private FutureWrappers() {
    }

    /** A view of the future whose cancelling leaves the future itself running. */
    public static ListenableFuture shielded(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }
}
