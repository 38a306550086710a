/*
 * An empty base class; n8.i_2 extends it with session fields.
 */
package m8;

public class u_2 {
}
