/*
 * An empty class, used as the type of x_2.g.
 */
package m8;

public class y_2 {
}
