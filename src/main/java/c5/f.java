/*
 * Carries each byte's top bit into the previous byte. For example, 0x80 followed by fifteen zero
 * bytes becomes fifteen zeros then 0x87. The input must hold at least 16 bytes.
 */
package c5;

public final class f {
    /** CMAC subkey step: shift the block left one bit, xor 0x87 into the last byte on carry. */
    public static byte[] l(byte[] v) {
        byte[] r = new byte[16];
        for (int i = 0; i < 16; i++) {
            r[i] = (byte) (v[i] << 1 | (i < 15 ? (v[i + 1] & 255) >>> 7 : 0));
        }
        if (v[0] < 0) {
            r[15] ^= (byte) 0x87;
        }
        return r;
    }
}
