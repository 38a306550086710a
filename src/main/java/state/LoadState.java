/*
 * Levels are fixed once: INITIAL is -1, Pending is 0 and Complete is Integer.MAX_VALUE.
 */
package state;

/** A load state; a later state has a higher level. */
public abstract class LoadState {
    public final int level;

    protected LoadState(int level) {
        this.level = level;
    }
}
