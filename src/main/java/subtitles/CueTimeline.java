/*
 * Queries by time in microseconds or by index, plus a version number.
 */
package subtitles;

import java.util.List;

public interface CueTimeline {
    int rangeStatus(long timeUs);

    long timeoutFor(int index);

    int version();

    List<?> listItems(long timeUs);
}
