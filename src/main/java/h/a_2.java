/*
 * A mutable holder whose one field b is read and set directly.
 */
package h;

/** Holds b, the Context. */
public class a_2 {
    public Object b;
}
