/*
 * Computes an exponential backoff capped per priority.
 */
package t5;

import java.util.Map;

/** Upload scheduling config: b maps each priority to its b_2. */
public final class a_2 {
    public final Map b;

    public a_2(Map b) {
        this.b = b;
    }

    /**
     * Delay before the next upload: the priority's delta grown by 3 each attempt (damped while delta x attempts is
     * under 10,000), or later if the backend asked, and never over the priority's longest delay.
     */
    public long a(k5.d_2 priority, long nextRequestMs, int attempt) {
        // A priority missing from b leaves value null and throws NullPointerException below.
        b_2 value = (b_2) b.get(priority);
        int previous = attempt - 1;
        // When previous is 0, the log of 0 is negative infinity, so damping is 1 and DEFAULT gives
        // 30000. For HIGHEST on attempt 2, log 10000 / log 1000 is about 1.33, giving 3 × 1000 ×
        // 1.33 = 4000.
        double damping = Math.max(1, Math.log(10000) / Math.log((value.delta > 1 ? value.delta : 2) * previous));
        long backoff = (long) (Math.pow(3, previous) * value.delta * damping);
        // A next request time already in the past counts as zero or less, so the backoff wins.
        return Math.min(Math.max(backoff, nextRequestMs - System.currentTimeMillis()), value.maxAllowedDelay);
    }
}
