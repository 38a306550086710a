/*
 * Holds one final q.j_2 instance, created together with its owner.
 */
package f6;

/** Owner of the tasks waiting on a timeout, keyed by name. */
public class c_2 {
    public final q.j_2 a = new q.j_2();
}
