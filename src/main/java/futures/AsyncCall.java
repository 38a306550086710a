package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts an asynchronous step and returns its future, or throws instead.
 */
public interface AsyncCall {
    ListenableFuture call() throws Exception;
}
