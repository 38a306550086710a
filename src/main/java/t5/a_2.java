package t5;

import java.util.Map;

/** Upload scheduling config: b maps each priority to its b_2. */
public final class a_2 {
    public final Map b;

    public a_2(Map b) {
        this.b = b;
    }

    /** Delay before the next upload: the priority's delta times the attempt, or later if the backend asked. */
    public long a(k5.d_2 priority, long nextRequestMs, int attempt) {
        long backoff = ((b_2) b.get(priority)).a * Math.max(attempt, 1);
        return Math.max(backoff, nextRequestMs - System.currentTimeMillis());
    }
}
