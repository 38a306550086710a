/*
 * Groups a context with two clock factories and an int kind, all fixed at construction, for code
 * that needs both clocks together.
 */
package components;

import android.content.Context;

import factories.IndexedFactory;

/** A context joined with a wall clock and an uptime clock. */
public class Composite {
    public final Context context;
    public final IndexedFactory wallClock;
    public final IndexedFactory uptimeClock;
    public final int kind;

    public Composite(Context context, IndexedFactory wallClock, IndexedFactory uptimeClock, int kind) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.kind = kind;
    }
}
