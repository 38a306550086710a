/*
 * Throws a checked exception from a method that declares none.
 */
package r7;

import java.security.GeneralSecurityException;

public final class h_2 {
    /** Always throws GeneralSecurityException, undeclared. */
    public static void g(String message) {
        // T is inferred as RuntimeException so the call compiles. The cast is erased, so the
        // GeneralSecurityException itself propagates.
        h_2.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
