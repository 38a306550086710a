/*
 * An immutable triple, though b is kept by reference, so its bytes can still change.
 */
package n5;

/** Transport context: a backend name, b extras, c priority. */
public final class i_2 {
    public final String a;
    public final byte[] b;
    public final k5.d_2 c;

    public i_2(String a, byte[] b, k5.d_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
