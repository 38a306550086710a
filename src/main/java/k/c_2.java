/*
 * Subclasses implement both methods; k1.r_2 calls e with the loaded typeface.
 */
package k;

import android.graphics.Typeface;

/** Font load callback: e on success, f on failure. */
public abstract class c_2 {
    public abstract void e(Typeface typeface);

    public abstract void f();
}
