/*
 * Extends m8.u_2 with two mutable string fields, a and b.
 */
package n8;

/** A multi-factor session: a its id, b the pending credential. */
public class i_2 extends m8.u_2 {
    public String a;
    public String b;
}
