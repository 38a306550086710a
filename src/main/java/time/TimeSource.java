/*
 * Adds nothing to s5.b_2; any kind other than 20 or 19 makes get return a scheduling config.
 */
package time;

/** A clock: kind 20 is wall time, 19 uptime. */
public class TimeSource extends s5.b_2 {
    public TimeSource(int kind) {
        super(kind);
    }
}
