/*
 * Integer.MIN_VALUE marks that no id has been made yet.
 */
package n3;

/** Track ids: a() makes the next, b() checks one exists; d the id, e its text. */
public final class d0_2 {
    public int d = Integer.MIN_VALUE;
    public String e;

    public void a() {
        // The first call moves from the sentinel to 0, and each later call adds 1, giving ids "0",
        // "1", "2".
        d = d == Integer.MIN_VALUE ? 0 : d + 1;
        e = String.valueOf(d);
    }

    public void b() {
        // b throws until a has run at least once.
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("a() must be called first");
        }
    }
}
