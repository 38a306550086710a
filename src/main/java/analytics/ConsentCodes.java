/*
 * Maps a stored character to a ConsentState through static methods only; for example '1' gives
 * GRANTED and '2' gives UNINITIALIZED.
 */
package analytics;

/** One-character consent codes: '0' denied, '1' granted, anything else uninitialized. */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentState fromCode(char code) {
        return code == '0' ? ConsentState.DENIED : code == '1' ? ConsentState.GRANTED : ConsentState.UNINITIALIZED;
    }
}
