/*
 * Only forwards kind to the s5.b_2 constructor.
 */
package factories;

/** A clock chosen by kind: 20 is wall time, 19 uptime. */
public class IndexedFactory extends s5.b_2 {
    public IndexedFactory(int kind) {
        super(kind);
    }
}
