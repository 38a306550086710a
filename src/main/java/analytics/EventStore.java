/*
 * Keeps everything logged in memory. User properties live in a map, where a later value for the
 * same name replaces the earlier one. Events are appended in arrival order as object arrays, so
 * readers pick each part out by its position in the array.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Logged user properties (by name) and events ({name, origin, timestamp, elapsed, params}). */
public class EventStore {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Object[]> events = new ArrayList<>();

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logTimedEvent(long timestamp, long elapsed, Bundle params, String origin, String name) {
        events.add(new Object[] {name, origin, timestamp, elapsed, params});
    }
}
