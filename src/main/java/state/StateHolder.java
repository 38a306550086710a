/*
 * Plain fields without locking: TaskRun sets thread, parks one task with its executor in the next
 * fields, and then drains it.
 */
package state;

import java.util.concurrent.Executor;

/** A sequencer's task queue, confined to the thread now running one of its tasks. */
public class StateHolder {
    public final int kind;
    public Thread thread;
    public Runnable nextTask;
    public Executor nextExecutor;

    public StateHolder(int kind) {
        this.kind = kind;
    }
}
