/*
 * A shared default instance e of a class with no fields or methods.
 */
package n7;

/** Measurement flags; e is the default set. */
public class d_2 {
    public static final d_2 e = new d_2();
}
