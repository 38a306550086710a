package availability;

import android.content.Context;

/**
 * Checks a service against a minimum APK version on the device and returns an int result code.
 */
public interface AvailabilityChecker {
    int check(Context context, int minApkVersion);
}
