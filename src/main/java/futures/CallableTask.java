/*
 * A future that is already done, for example cancelled, makes run skip the call. An exception
 * thrown while starting the call fails the future instead of escaping run.
 */
package futures;

/** Runs an async call unless its future is done already, and completes the future from the call's. */
public class CallableTask implements Runnable {
    private final TaskFuture future;
    private final AsyncCall call;

    public CallableTask(TaskFuture future, AsyncCall call) {
        this.future = future;
        this.call = call;
    }

    @Override
    public void run() {
        if (future.isDone()) {
            return;
        }
        try {
            // Links the future to the call's future, so it completes with that future's outcome.
            future.setFuture(call.call());
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
