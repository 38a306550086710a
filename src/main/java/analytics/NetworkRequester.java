package analytics;

import java.util.Map;

/**
 * Handles a finished network request's URL, status, error, body and headers.
 */
public interface NetworkRequester {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map<?, ?> headers);
}
