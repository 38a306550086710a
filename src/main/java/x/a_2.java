/*
 * Keeps the caller's list of font ids as given, so later changes to that list show through.
 */
package x;

import java.util.List;

/** A font family: the resource ids of its fonts. */
public class a_2 {
    public final List<Integer> fonts;

    public a_2(List<Integer> fonts) {
        this.fonts = fonts;
    }
}
