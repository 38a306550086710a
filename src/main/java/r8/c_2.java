/*
 * Logs under one fixed tag; c writes only when DEBUG is loggable for that tag, while d always
 * warns.
 */
package r8;

import android.util.Log;

/** Crash-reporting logger: c debug, d warning. */
public class c_2 {
    public static final c_2 a = new c_2();

    public void c(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message);
        }
    }

    public void d(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
