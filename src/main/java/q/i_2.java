/*
 * A bounded map in which each read or write counts as a use.
 */
package q;

import java.util.LinkedHashMap;
import java.util.Map;

/** Least-recently-used cache: b reads, c stores, the eldest entry goes past the limit. */
public class i_2 {
    private final LinkedHashMap<Object, Object> map;

    public i_2(int limit) {
        // Access order true makes get move an entry to the newest end, so eviction drops the entry
        // least recently read or written.
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                // This runs after each put: with limit 2, storing a third key drops the least
                // recently used one.
                return size() > limit;
            }
        };
    }

    /**
     * Synchronized even for reads, because an access-ordered get reorders the map.
     */
    public synchronized Object b(Object key) {
        return map.get(key);
    }

    public synchronized void c(Object key, Object value) {
        map.put(key, value);
    }
}
