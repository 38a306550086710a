package time;

/** A clock: kind 20 is wall time, 19 uptime. */
public class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
