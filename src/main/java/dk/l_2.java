/*
 * Logs at debug level only when the prefixed tag is loggable, so formatting is skipped otherwise.
 * For example, tag "Upload" logs as "Transport.Upload".
 */
package dk;

import android.util.Log;

/** Debug logging under a prefixed tag. */
public final class l_2 {
    public static void r(String tag, String format, Object arg) {
        String t = A(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }

    public static String A(String tag) {
        return "Transport." + tag;
    }
}
