/*
 * A mutable link whose value and next fields start null until callers set them.
 */
package c5;

/** A value node: b the value, c the next node. */
public final class l_2 {
    public Object b;
    public Object c;

    public l_2(int unused) {
    }
}
