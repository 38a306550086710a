/*
 * Holds a callback and a value; run casts them to k.c_2 and Typeface and calls e.
 */
package k1;

import android.graphics.Typeface;

/** Delivers a loaded font to its k.c_2 callback. */
public class r_2 implements Runnable {
    private final Object callback;
    private final Object value;

    /**
     * kind is not stored.
     */
    public r_2(int kind, Object callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        ((k.c_2) callback).e((Typeface) value);
    }
}
