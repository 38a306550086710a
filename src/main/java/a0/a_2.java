/*
 * Reads a Bundle's Parcelable under a key through the class-checked getParcelable overload, typed
 * as g.a_2.
 */
package a0;

import android.os.Bundle;

/** Bundle reads typed by class (Android 13 and later). */
public class a_2 {
    public static Object g(String key, Bundle bundle) {
        return bundle.getParcelable(key, g.a_2.class);
    }
}
