/*
 * Holds one key's observers in a mutable list; g empties that list in place, so anyone holding the
 * same list object sees it empty.
 */
package a1;

import java.util.ArrayList;
import java.util.List;

/** An activity-result key's lifecycle container: the observers added for that key; g() clears them. */
public class b_2 {
    public final List observers = new ArrayList();

    public void g() {
        observers.clear();
    }
}
