/*
 * get returns a boxed Long for the two clock kinds. For any other kind it returns a new, immutable
 * t5.a_2 on each call.
 */
package s5;

import android.os.SystemClock;
import android.text.format.DateUtils;

import java.util.Map;
import java.util.Set;

import k5.d_2;
import t5.c_2;

/** A provider: kind 20 wall time, 19 uptime (ms); any other kind the default upload scheduling config. */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Object get() {
        if (kind == 20) {
            return System.currentTimeMillis();
        }
        // elapsedRealtime counts from boot, including deep sleep, so it is unaffected by changes
        // to the wall clock. The base delays below are DEFAULT 30 s, HIGHEST 1 s and VERY_LOW one
        // day, and VERY_LOW also waits for DEVICE_IDLE.
        if (kind == 19) {
            return SystemClock.elapsedRealtime();
        }
        // Every delay is capped at 24 h; very-low-priority uploads wait 24 h, for an idle device.
        return new t5.a_2(Map.of(d_2.DEFAULT, new t5.b_2(30000, DateUtils.DAY_IN_MILLIS, Set.of()),
                d_2.HIGHEST, new t5.b_2(1000, DateUtils.DAY_IN_MILLIS, Set.of()),
                d_2.VERY_LOW, new t5.b_2(DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, Set.of(c_2.DEVICE_IDLE))));
    }
}
