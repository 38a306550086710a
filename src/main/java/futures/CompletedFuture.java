package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds one shared future already completed with null, which any caller can reuse.
 */
public final class CompletedFuture {
    public static final ListenableFuture<Object> NULL_RESULT = Futures.immediateFuture(null);

    private CompletedFuture() {
    }
}
