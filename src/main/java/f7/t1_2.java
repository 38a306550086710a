/*
 * Holds its clock in a public mutable field that stays null until set.
 */
package f7;

/** The measurement service; C is its clock, required before sending. */
public class t1_2 {
    public Object C;
}
