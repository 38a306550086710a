/*
 * k asks the installed providers for a new Cipher on every call. b is one shared instance, and a
 * points back to that same instance.
 */
package e8;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Cipher engine factory; b is the shared one and a its engine view. */
public final class j_2 {
    public static final j_2 b = new j_2();
    public final j_2 a = this;

    public Object k(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
