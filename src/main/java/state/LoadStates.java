/*
 * Holds the shared INITIAL state at level -1, below Pending's 0.
 */
package state;

public final class LoadStates {
    public static final LoadState INITIAL = new LoadState(-1) {
    };

    private LoadStates() {
    }
}
