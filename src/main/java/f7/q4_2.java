/*
 * Its z receives a done flag, a status, an error, the response, an app id, rows and headers.
 */
package f7;

import java.util.List;
import java.util.Map;

/** Receives the result of an upload. */
public interface q4_2 {
    void z(boolean done, int status, Throwable error, byte[] response, String appId, List rows, Map headers);
}
