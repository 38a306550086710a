/*
 * d returns the raw sentinel while unset, and otherwise c plus b; for example, c 1000 and b 500
 * give 1500.
 */
package e1;

/** Timestamp adjuster: b the offset, c the last timestamp (unset = Long.MIN_VALUE + 1). */
public class d0_2 {
    public long b;
    public long c = -9223372036854775807L;

    /** The last adjusted timestamp, or unset. */
    public synchronized long d() {
        return c == -9223372036854775807L ? c : c + b;
    }
}
