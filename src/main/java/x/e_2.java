/*
 * One mutable static int, shared by every user of the class.
 */
package x;

/** Resources helpers. */
public class e_2 {
    public static int a;
}
