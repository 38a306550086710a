/*
 * fail and unavailable throw IllegalStateException, while reject and invalidArgument throw
 * IllegalArgumentException, each carrying the message. The return type is void, so the compiler
 * still expects code after a call.
 */
package errors;

/** Thrown failures; each method always throws, so callers may return right after it. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unavailable(String message) {
        throw new IllegalStateException(message);
    }
}
