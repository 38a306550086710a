/*
 * Holds one mutable string a, which starts null and is set directly.
 */
package m8;

/** A second factor; a is its uid. */
public class b0_2 {
    public String a;
}
