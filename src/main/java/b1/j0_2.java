/*
 * Lower-cases with Locale.US, so the result does not depend on the device locale; null passes
 * through unchanged.
 */
package b1;

import java.util.Locale;

public final class j0_2 {
    /** A MIME type trimmed and lower-cased. */
    public static String n(String mime) {
        return mime == null ? null : mime.trim().toLowerCase(Locale.US);
    }
}
