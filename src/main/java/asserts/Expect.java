package asserts;

/**
 * Throws an IllegalArgumentException with no message when the condition is false.
 */
public final class Expect {
    private Expect() {
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
