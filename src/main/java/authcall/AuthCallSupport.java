/*
 * Provides one shared logger whose warn writes to the Android log at warning level under the tag
 * "AuthCall".
 */
package authcall;

import android.util.Log;

public final class AuthCallSupport {
    public static final Logger LOGGER = new Logger();

    private AuthCallSupport() {
    }

    public static final class Logger {
        public void warn(String message) {
            Log.w("AuthCall", message);
        }
    }
}
