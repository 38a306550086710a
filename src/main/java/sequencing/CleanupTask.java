/*
 * Each run checks the task first. A finished task chains next to previous. Otherwise a cancelled
 * output cancels the task, but only if its run has not already started; if neither holds, this
 * does nothing.
 */
package sequencing;

import com.google.common.util.concurrent.ListenableFuture;

import futures.PendingFuture;
import futures.TaskFuture;
import futures.TaskRun;

/** Frees the next sequenced call once this one is done, or cancels it if its output was cancelled first. */
public class CleanupTask implements Runnable {
    private final TaskFuture task;
    private final PendingFuture next;
    private final ListenableFuture previous;
    private final ListenableFuture output;
    private final TaskRun run;

    public CleanupTask(TaskFuture task, PendingFuture next, ListenableFuture previous, ListenableFuture output,
            TaskRun run, int kind) {
        this.task = task;
        this.next = next;
        this.previous = previous;
        this.output = output;
        this.run = run;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            // previous is done too; its value is never read, only its completion
            next.setFuture(previous);
        } else if (output.isCancelled() && run.trySetCancelled()) {
            // trySetCancelled fails once the run is STARTED, so a call already under way keeps
            // running. Passing false means no interrupt is requested.
            task.cancel(false);
        }
    }
}
