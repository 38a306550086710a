/*
 * a clones the given bytes, so later changes to the caller's array do not alter the stored copy.
 */
package f8;

/** An immutable byte string. */
public final class a_2 {
    public final byte[] a;

    private a_2(byte[] a) {
        this.a = a;
    }

    public static a_2 a(byte[] bytes) {
        return new a_2(bytes.clone());
    }
}
