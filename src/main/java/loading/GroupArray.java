/*
 * A fixed-size view over track groups that keeps the array it was given without copying it. get
 * throws for any index outside 0 to size-1.
 */
package loading;

import tracks.TrackGroupInfo;

public class GroupArray {
    public final int size;
    private final TrackGroupInfo[] groups;

    public GroupArray(TrackGroupInfo... groups) {
        this.groups = groups;
        size = groups.length;
    }

    public TrackGroupInfo get(int index) {
        return groups[index];
    }
}
