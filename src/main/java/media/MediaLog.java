/*
 * A static helper that sends a warning to android.util.Log.w under the given tag.
 */
package media;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
