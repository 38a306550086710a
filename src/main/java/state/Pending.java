/*
 * Level 0: above INITIAL's -1 and below Complete's level.
 */
package state;

public class Pending extends LoadState {
    public Pending() {
        super(0);
    }
}
