/*
 * A forward-only cursor over the whole array, with no bounds checks of its own.
 */
package media;

/** Reads bytes in order from an array. */
public class ByteReader {
    private final byte[] data;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        // The mask gives a value from 0 to 255; a stored -1 reads as 255.
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * This goes negative if skipBytes moved past the end.
     */
    public int bytesLeft() {
        return data.length - position;
    }

    public void readBytes(byte[] out, int offset, int length) {
        System.arraycopy(data, position, out, offset, length);
        // arraycopy throws before this line when bytes run short, so a failed read leaves position
        // where it was.
        position += length;
    }
}
