package analytics;

/**
 * The three consent states that ConsentCodes.fromCode can return for a stored character.
 */
public enum ConsentState {
    UNINITIALIZED, DENIED, GRANTED
}
