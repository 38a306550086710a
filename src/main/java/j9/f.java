/*
 * Bundles what an encoder needs into one final object, which is passed to g9.a_2.a. The
 * constructor stores the stream and both maps by reference, without copying them.
 */
package j9;

import java.io.OutputStream;
import java.util.Map;

/** Encoding context: the stream, object encoders, value encoders and the fallback encoder. */
public final class f {
    public final OutputStream stream;
    /**
     * A raw Map, so its key and value types are not checked here.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final g9.c_2 fallbackEncoder;

    public f(OutputStream stream, Map objectEncoders, Map valueEncoders, g9.c_2 fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
