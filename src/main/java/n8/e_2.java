/*
 * Extends m8.n_2 with one mutable string field, c.
 */
package n8;

/** A user of the app named c. */
public class e_2 extends m8.n_2 {
    public String c;
}
