/*
 * Immutable settings per priority; c is a raw Set kept by reference.
 */
package t5;

import java.util.Set;

/** Per-priority config: delta the base delay in ms, maxAllowedDelay the longest delay allowed, c the c_2 flags. */
public final class b_2 {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * s5.b_2 fills this with t5.c_2 conditions; an empty set means no condition.
     */
    public final Set c;

    public b_2(long delta, long maxAllowedDelay, Set c) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.c = c;
    }
}
