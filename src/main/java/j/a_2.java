/*
 * Holds one mutable static int, a, which is zero until assigned.
 */
package j;

/** Drawable helpers. */
public class a_2 {
    public static int a;
}
