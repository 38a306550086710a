package analytics;

/**
 * Holds feature-flag name constants; the private constructor blocks instantiation.
 */
public final class Flags {
    public static final String SESSION_ELAPSED_REALTIME = "session_elapsed_realtime";

    private Flags() {
    }
}
