/*
 * Accepts only 16- or 32-byte AES keys. A 24-byte key throws "invalid AES key size 24; only 16 and
 * 32 bytes".
 */
package e8;

import java.security.InvalidAlgorithmParameterException;

/** AES key size check. */
public final class m_2 {
    public static void a(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 32) {
            throw new InvalidAlgorithmParameterException("invalid AES key size " + size + "; only 16 and 32 bytes");
        }
    }
}
