/*
 * The level is chosen by the caller and not checked against other states.
 */
package state;

public class Progress extends LoadState {
    public Progress(int level) {
        super(level);
    }
}
