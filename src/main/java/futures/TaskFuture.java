/*
 * A future holding a one-shot task, which run calls at most once.
 */
package futures;

/** A future that, when run, runs its task, which completes it. */
public class TaskFuture extends PendingFuture implements Runnable {
    public Runnable task;

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public void run() {
        Runnable current = task;
        // The field is cleared before the call, so a repeated or re-entrant run finds null and
        // does nothing.
        task = null;
        if (current != null) {
            current.run();
        }
    }
}
