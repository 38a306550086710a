/*
 * d receives an upload's URL, status, error, response bytes and headers.
 */
package f7;

import java.util.Map;

/** Callback of a network upload. */
public interface y0_2 {
    void d(String url, int status, Throwable error, byte[] response, Map headers);
}
