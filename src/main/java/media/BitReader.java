/*
 * A bit cursor: setPosition and skipBits move it without any check, and only readBits checks it
 * against the limit.
 */
package media;

/** Reads bits, most significant first, from the first limit bytes of data. */
public class BitReader {
    public byte[] data;
    private final int limit;
    private int position;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bit) {
        position = bit;
    }

    public void skipBits(int count) {
        position += count;
    }

    public int readBits(int count) {
        // With limit 2 there are 16 bits, so reading 5 bits from position 12 throws before any bit
        // is read.
        if (position + count > limit * 8) {
            throw new IllegalStateException("read past the limit");
        }
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            // Position 10 reads byte 1, shifted right by 7 - 2 = 5. Only the last 32 bits read fit
            // in the int result.
            value = value << 1 | (data[position >> 3] >> (7 - (position & 7)) & 1);
        }
        return value;
    }
}
