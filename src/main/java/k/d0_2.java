/*
 * Two mutable, untyped fields, both null until they are set directly.
 */
package k;

/** Phone-auth test settings: c the test phone number, d its code. */
public class d0_2 {
    public Object c;
    public Object d;
}
