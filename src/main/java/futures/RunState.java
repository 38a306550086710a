/*
 * The three states of a sequenced call's run; TaskRun leaves NOT_RUN at most once.
 */
package futures;

public enum RunState {
    NOT_RUN, STARTED, CANCELLED
}
