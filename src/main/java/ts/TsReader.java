/*
 * Every new reader registers a SectionReader for PID 0, built over a CryptoHelper of this reader,
 * and pmtCount starts at zero.
 */
package ts;

import android.util.SparseArray;

import app.auth.support.CryptoHelper;

/** A transport stream reader: section readers by PID, starting with the association table's on PID 0. */
public class TsReader {
    /**
     * Keyed by PID; put replaces any reader already registered for that PID.
     */
    public final SparseArray<SectionReader> sectionReaders = new SparseArray<>();
    public final int mode;
    public int pmtCount;

    public TsReader(int mode) {
        this.mode = mode;
        sectionReaders.put(0, new SectionReader(new CryptoHelper(this)));
    }
}
