package s5;

import android.os.SystemClock;

/** A clock: kind 20 wall time, otherwise uptime, in ms. */
public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return kind == 20 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
