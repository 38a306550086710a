/*
 * Holds constants only; the private constructor prevents instances.
 */
package messaging;

public final class MessagingParcels {
    /** Written before a parcelable that is present. */
    public static final int MARKER = 1;

    private MessagingParcels() {
    }
}
