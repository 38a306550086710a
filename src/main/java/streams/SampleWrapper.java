/*
 * Prepared means only that trackGroups is non-null.
 */
package streams;

import loading.GroupArray;
import loading.SequentialLoader;

/** Loads one stream's samples; prepared once its track groups are known. */
public class SampleWrapper implements SequentialLoader {
    public GroupArray trackGroups;

    public void assertPrepared() {
        // Assigning any GroupArray, even one of size 0, is enough for this check to pass.
        if (trackGroups == null) {
            throw new IllegalStateException("Not prepared");
        }
    }
}
