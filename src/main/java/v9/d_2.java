/*
 * Mutable holder with one untyped public field that callers set and read directly.
 */
package v9;

/** Key material holder: b holds the f8.a_2 bytes. */
public class d_2 {
    public Object b;
}
