/*
 * Holds r, a raw HashMap with no locking, which starts empty.
 */
package i1;

import java.util.HashMap;
import java.util.Map;

/** Engine: r maps keys to g_2 entries. */
public final class h_2 {
    public final Map r = new HashMap();
}
