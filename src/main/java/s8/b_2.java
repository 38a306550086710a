/*
 * o receives each event's name together with its parameters Bundle.
 */
package s8;

import android.os.Bundle;

/** Receives events reported by analytics. */
public interface b_2 {
    void o(String name, Bundle params);
}
