/*
 * An immutable pair of key size and variant; neither value is checked.
 */
package s7;

/** AES-GCM parameters: b the key size in bytes, e the variant. */
public class q_2 {
    public final int b;
    public final j_2 e;

    public q_2(int b, j_2 e) {
        this.b = b;
        this.e = e;
    }
}
