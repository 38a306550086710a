/*
 * Writes messages to the Android log under the tag "FA", at a priority fixed for each channel.
 */
package analytics;

import android.util.Log;

public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logWithValue(Object value, String message) {
        // Example: value 5 with message "count" logs "count: 5".
        log(message + ": " + value);
    }
}
