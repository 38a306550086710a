/*
 * g and d pass their argument to Checks.checkNotNull and Checks.checkNotEmpty.
 */
package h6;

import common.Checks;

/** Argument checks. */
public class e0_2 {
    public static void g(Object value) {
        Checks.checkNotNull(value);
    }

    public static void d(String value) {
        Checks.checkNotEmpty(value);
    }
}
