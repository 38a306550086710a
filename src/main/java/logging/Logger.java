/*
 * A static wrapper that passes an error and its throwable to android.util.Log.e.
 */
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
