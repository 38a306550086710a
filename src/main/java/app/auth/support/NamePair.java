package app.auth.support;

import java.util.Objects;

/**
 * A pair of strings; the first one must not be null.
 */
public final class NamePair {
    public final String first, second;

    public NamePair(String first, String second) {
        // A null first throws here; second may be null.
        Objects.requireNonNull(first);
        this.first = first;
        this.second = second;
    }
}
