/*
 * Holds one mutable public string a, which is null until assigned.
 */
package m8;

/** A token result; a is the user's email. */
public class o_2 {
    public String a;
}
