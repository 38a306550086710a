/*
 * Binds one SectionPayloadConsumer, fixed at construction.
 */
package ts;

public class SectionReader {
    public final SectionPayloadConsumer consumer;

    public SectionReader(SectionPayloadConsumer consumer) {
        this.consumer = consumer;
    }
}
