/*
 * Captures a time when built. On any failure it stores that captured time, not the moment of
 * failure, into the helper's tertiary AtomicLong, replacing any earlier value.
 */
package f7;

import app.services.ServiceHelper;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

/** Records the time of a failed metric send in the helper's tertiary. */
public class s0_2 implements OnFailureListener {
    private final ServiceHelper helper;
    private final long time;

    public s0_2(ServiceHelper helper, long time) {
        this.helper = helper;
        this.time = time;
    }

    @Override
    public void onFailure(Exception exception) {
        ((AtomicLong) helper.tertiary).set(time);
    }
}
