/*
 * One method, i, which takes the event as a Bundle.
 */
package s8;

import android.os.Bundle;

/** Logs an event and waits for analytics to report it back. */
public interface a_2 {
    void i(Bundle event);
}
