/*
 * init receives the shared helpers, and consume receives section payload through a ByteReader.
 */
package ts;

import extract.OutputSink;

import media.ByteReader;
import media.TimeAdjuster;

public interface SectionPayloadConsumer {
    void init(TimeAdjuster adjuster, OutputSink output, TrackIds trackIds);

    void consume(ByteReader data);
}
