package analytics;

import java.util.Map;

/**
 * Reports a network response's URL, status, error, body and headers to a listener.
 */
public interface ResponseCallback {
    void report(String url, int status, Throwable error, byte[] body, Map<?, ?> headers);
}
