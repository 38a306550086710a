/*
 * Owns one instance each of the session store, the log, the feature config and the event store. It
 * also holds an engaged-time counter and an enabled flag fixed at construction. The three static
 * check methods share one test: a null component throws IllegalStateException, so callers can
 * confirm a component exists before using it.
 */
package analytics;

import java.util.concurrent.atomic.LongAdder;

/** The measurement components; activity() counts engaged time. */
public class MeasurementHost {
    public final SessionStore prefs = new SessionStore();
    public final MeasurementLog logger = new MeasurementLog();
    public final FeatureConfig config = new FeatureConfig();
    public final EventStore events = new EventStore();
    private final LongAdder engaged = new LongAdder();
    private final boolean enabled;

    public MeasurementHost(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the live adder rather than a snapshot, so callers add to the shared count directly.
     */
    public LongAdder activity() {
        return engaged;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkStore(Object store) {
        check(store);
    }

    public static void checkLogger(Object logger) {
        check(logger);
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
