/*
 * Holds session state in separate atomic fields, so several threads can read and update each field
 * without a lock.
 */
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stored session state; a session expires after 30 minutes without activity. */
public class SessionStore {
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastActivity = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        // The test is strictly greater than 1,800,000 ms, so a gap of exactly 30 minutes is not
        // yet expired. With lastActivity 0, a now of 1,800,001 is expired.
        return now - lastActivity.get() > 1_800_000L;
    }
}
