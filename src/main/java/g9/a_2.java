/*
 * a encodes value using the j9.f context and may throw IOException.
 */
package g9;

import java.io.IOException;

/** Encodes a value into a context. */
public interface a_2 {
    void a(Object value, j9.f context) throws IOException;
}
