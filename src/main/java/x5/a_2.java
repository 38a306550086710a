/*
 * Maps a priority to its enum ordinal, so reordering the enum constants changes every stored code.
 */
package x5;

public final class a_2 {
    /** The priority's stored code. */
    public static int a(k5.d_2 priority) {
        return priority.ordinal();
    }
}
