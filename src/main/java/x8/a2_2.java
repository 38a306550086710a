/*
 * Precondition check that formats its message only on failure, so checks that pass never call
 * String.format.
 */
package x8;

public final class a2_2 {
    /** Argument check: throws IllegalArgumentException with the formatted message when false. */
    public static void j(boolean ok, String format, Object arg) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(format, arg));
        }
    }
}
