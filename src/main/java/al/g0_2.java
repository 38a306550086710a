/*
 * Wraps a dispatcher context in a scope record; b builds one from a context.
 */
package al;

/** A scope over a dispatcher context. */
public record g0_2(gk.g_2 context) {
    public static g0_2 b(gk.g_2 context) {
        return new g0_2(context);
    }
}
