/*
 * Copies an iterable source into a fresh list once, so later changes to the source do not show in
 * the returned unmodifiable list.
 */
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Copies {
    private Copies() {
    }

    /** A read-only copy of the source's items. */
    public static List<Object> listOf(ItemSource items) {
        List<Object> copy = new ArrayList<>();
        items.forEach(copy::add);
        return Collections.unmodifiableList(copy);
    }
}
