package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** One sequenced call's run: hands it to the delegate unless cancelled, and starts or cancels it once. */
public class TaskRun extends AtomicReference<RunState> implements Executor {
    public Executor delegate;
    public Object sequencer;

    public TaskRun(RunState state) {
        super(state);
    }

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
        delegate.execute(task);
    }
}
