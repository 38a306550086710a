package h6;

import android.text.TextUtils;

/** Argument checks. */
public class e0_2 {
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void d(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
