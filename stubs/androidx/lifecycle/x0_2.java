// Stands in for the lifecycle library's dispatch runnable: hands its event to the registry once.
package androidx.lifecycle;

public class x0_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean done;

    public x0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            registry.handleLifecycleEvent(event);
        }
    }
}
