/*
 * Static helpers: a gates a level on the FIPS-only setting, and h and n concatenate strings.
 */
package oj;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class o_2 {
    /** Level 1 (not FIPS-approved) is allowed only outside FIPS-only mode. */
    public static boolean a(int level) {
        return level != 1 || !TinkFipsUtil.useOnlyFips();
    }

    /**
     * Java string concatenation renders a null argument as "null".
     */
    public static String h(String a, String b) {
        return a + b;
    }

    public static String n(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
