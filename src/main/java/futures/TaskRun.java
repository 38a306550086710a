/*
 * Runs one sequenced call's task through delegate, with a one-way state: NOT_RUN, then either
 * STARTED or CANCELLED. execute records the calling thread in submitting and hands this object to
 * delegate. run compares threads to tell whether delegate ran it synchronously, and only then
 * installs a StateHolder on the sequencer and drains tasks parked there. The fields submitting,
 * task and the queue's fields are plain fields with no locking.
 */
package futures;

import app.auth.support.CryptoHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import state.StateHolder;

/**
 * One sequenced call's run: hands it to the delegate unless cancelled, and starts or cancels it once. A task
 * submitted from the thread already running one of the sequencer's tasks waits in the sequencer's queue (its
 * second) and is run by that run's loop, so a long chain on a same-thread executor does not recurse.
 */
public class TaskRun extends AtomicReference<RunState> implements Executor, Runnable {
    public Executor delegate;
    public Object sequencer;
    private Runnable task;
    private Thread submitting;

    public TaskRun(RunState state) {
        super(state);
    }

    /**
     * Only the first of trySetStarted and trySetCancelled can succeed; once either has, both
     * return false.
     */
    public boolean trySetStarted() {
        return compareAndSet(RunState.NOT_RUN, RunState.STARTED);
    }

    public boolean trySetCancelled() {
        return compareAndSet(RunState.NOT_RUN, RunState.CANCELLED);
    }

    @Override
    public void execute(Runnable task) {
        if (get() == RunState.CANCELLED) {
            return;
        }
        // This is cleared in the finally below, so a run that arrives after execute has returned,
        // even on this thread, takes the plain path.
        submitting = Thread.currentThread();
        try {
            StateHolder queue = (StateHolder) ((CryptoHelper) sequencer).second;
            // A nested submit from the thread that is draining the queue is parked in a single
            // slot instead of calling delegate again.
            if (queue.thread == submitting) {
                queue.nextTask = task;
                queue.nextExecutor = delegate;
            } else {
                this.task = task;
                delegate.execute(this);
            }
        } finally {
            submitting = null;
        }
    }

    @Override
    public void run() {
        Runnable current = task;
        task = null;
        if (Thread.currentThread() != submitting) {
            current.run();
            return;
        }
        // A fresh queue owned by this thread replaces any earlier queue in the sequencer's second
        // field.
        StateHolder queue = new StateHolder(22);
        queue.thread = submitting;
        ((CryptoHelper) sequencer).second = queue;
        try {
            current.run();
            // Example: A submits B, and B is parked; A returns and the loop runs B; B parks C, and
            // the loop runs C, so the stack never grows.
            while (queue.nextTask != null) {
                Runnable next = queue.nextTask;
                queue.nextTask = null;
                queue.nextExecutor.execute(next);
            }
        } finally {
            // This is cleared even when a task throws, so later submits from this thread go to
            // delegate.
            queue.thread = null;
        }
    }
}
