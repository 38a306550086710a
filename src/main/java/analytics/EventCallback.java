package analytics;

import android.os.Bundle;

/**
 * Receives one event with its origin, its name and its parameter bundle.
 */
public interface EventCallback {
    void onEvent(String origin, String name, Bundle params);
}
