package j9;

import java.io.OutputStream;
import java.util.Map;

/** Encoding context: a the stream, b object encoders, c value encoders, d the fallback. */
public final class f {
    public final OutputStream a;
    public final Map b;
    public final Map c;
    public final g9.c_2 d;

    public f(OutputStream a, Map b, Map c, g9.c_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
