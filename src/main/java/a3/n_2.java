/*
 * Consumes timed caption payloads and writes the same caption bytes to every output in the
 * helper's secondary array, each followed by a sample record at the given time. The first byte
 * gates the work: without bit 64 nothing is written.
 */
package a3;

import app.services.ServiceHelper;

import java.util.function.ObjLongConsumer;

/** Writes caption user data (cc_data) to the outputs in the helper's secondary (kind 27, the only one). */
public final class n_2 implements ObjLongConsumer<e1.t_2> {
    private final ServiceHelper helper;

    public n_2(Object helper, int kind) {
        this.helper = (ServiceHelper) helper;
    }

    @Override
    public void accept(e1.t_2 data, long time) {
        int flags = data.z();
        if ((flags & 64) == 0) {
            return;
        }
        data.z();
        // Example: flags 0x45 has bit 64 set and low bits 5, so 5 entries of 3 bytes, 15 bytes in
        // all.
        int size = (flags & 31) * 3;
        int start = data.position;
        for (g2.j0_2 out : (g2.j0_2[]) helper.secondary) {
            // Rewind for each output so every output is handed the same bytes, even if an earlier
            // f advanced the position.
            data.position = start;
            out.f(size, data);
            out.d(time, 1, size, 0, null);
        }
    }
}
