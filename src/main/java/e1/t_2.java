/*
 * z reads one unsigned byte and advances the position. m reads four bytes as a big-endian int; for
 * example, 00 00 01 02 gives 258.
 */
package e1;

/** Readable bytes and their read position. */
public final class t_2 {
    public final byte[] bytes;
    public int position;

    public t_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int a() {
        return bytes.length - position;
    }

    public int m() {
        return z() << 24 | z() << 16 | z() << 8 | z();
    }

    public int z() {
        return bytes[position++] & 255;
    }
}
