// Stands in for the lifecycle library's dispatch runnable: hands its event to the registry once.
package androidx.lifecycle;

public class x0_2 implements Runnable {
    private final x_2 registry;
    private final n_2 event;
    private boolean done;

    public x0_2(x_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            registry.events.add(event);
        }
    }
}
