/*
 * Integer.MAX_VALUE means no other state can have a higher level.
 */
package state;

public class Complete extends LoadState {
    public Complete() {
        super(Integer.MAX_VALUE);
    }
}
