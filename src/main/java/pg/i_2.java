/*
 * i hands one event Bundle to the connector.
 */
package pg;

import android.os.Bundle;

/** Connector that logs an event to analytics. */
public interface i_2 {
    void i(Bundle event);
}
