/*
 * Static helpers that each end by raising an exception. q raises a checked IOException, o a bare
 * NoSuchElementException, f an IllegalStateException, and g hands its message to
 * Failures.invalidArgument.
 */
package v9;

import errors.Failures;

import java.io.IOException;
import java.util.NoSuchElementException;

/** Each method always throws. */
public final class b_2 {
    public static void q(String message) throws IOException {
        throw new IOException(message);
    }

    public static void g(String message) {
        Failures.invalidArgument(message);
    }

    public static void f(Object value, String message) {
        // The value is appended with no separator, so f(5, "count ") gives the message "count 5".
        throw new IllegalStateException(message + value);
    }

    public static void o() {
        throw new NoSuchElementException();
    }
}
