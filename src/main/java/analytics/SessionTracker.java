/*
 * Guards session work: checkOnWorkerThread throws when called on the main looper's thread, and
 * checkInitialized throws when the host is null.
 */
package analytics;

import android.os.Looper;

public class SessionTracker {
    public final MeasurementHost host;

    public SessionTracker(MeasurementHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        MeasurementHost.checkComponent(host);
    }
}
