/*
 * Byte-wise XOR helpers that return a new array and leave both inputs unchanged.
 */
package q7;

public final class d0_2 {
    /** a[offA..] xor b[offB..] over len bytes. */
    public static byte[] Y(int offA, int offB, int len, byte[] a, byte[] b) {
        // The check is written as length - len < offset to avoid the overflow of offset + len. For
        // example, with an 8-byte a, len 4 and offA 5, 4 < 5 throws.
        if (len < 0 || a.length - len < offA || b.length - len < offB) {
            throw new IllegalArgumentException("xor range out of bounds");
        }
        byte[] r = new byte[len];
        for (int i = 0; i < len; i++) {
            r[i] = (byte) (a[i + offA] ^ b[i + offB]);
        }
        return r;
    }

    public static byte[] Z(byte[] a, byte[] b) {
        // Z requires equal lengths and XORs the two arrays whole.
        if (a.length != b.length) {
            throw new IllegalArgumentException("xor of unequal lengths");
        }
        return Y(0, 0, a.length, a, b);
    }
}
