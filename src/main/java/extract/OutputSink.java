package extract;

/**
 * A marker type for extractor outputs, declaring no methods.
 */
public interface OutputSink {
}
