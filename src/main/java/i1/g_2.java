/*
 * A mutable entry whose counter d starts at zero and is changed directly.
 */
package i1;

/** An engine entry; d counts its registrations. */
public final class g_2 {
    public int d;
}
