/*
 * Makes AbstractFuture's protected setFuture public, so outside code can link this future to
 * another one. It returns false when this future is already done or already linked.
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future completed later, possibly from another future. */
public class PendingFuture extends AbstractFuture<Object> {
    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
