/*
 * An immutable box around one value, fixed at construction; the value may be null.
 */
package holder;

public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
