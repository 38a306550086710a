package e1;

/** Readable bytes: d the data, p the read position. */
public final class t_2 {
    public final byte[] d;
    public int p;

    public t_2(byte[] d) {
        this.d = d;
    }

    public int a() {
        return d.length - p;
    }

    public int m() {
        return z() << 24 | z() << 16 | z() << 8 | z();
    }

    public int z() {
        return d[p++] & 255;
    }
}
