package clientbase;

/**
 * Delegates null checks to common.Checks.checkNotNull and returns the value unchanged.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) {
        return common.Checks.checkNotNull(value);
    }
}
