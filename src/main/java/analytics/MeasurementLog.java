/*
 * Exposes one LogChannel at verbose priority for measurement messages.
 */
package analytics;

import android.util.Log;

public class MeasurementLog {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
