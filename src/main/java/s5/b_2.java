package s5;

import android.os.SystemClock;

import java.util.EnumSet;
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
        if (kind == 19) {
            return SystemClock.elapsedRealtime();
        }
        // Very-low-priority uploads wait for an unmetered network while charging and idle.
        return new t5.a_2(Map.of(d_2.DEFAULT, new t5.b_2(30000, Set.of()), d_2.HIGHEST, new t5.b_2(1000, Set.of()),
                d_2.VERY_LOW, new t5.b_2(3600000, EnumSet.allOf(c_2.class))));
    }
}
