// Stands in for Flutter's message codec.
package io.flutter.plugin.common;

/**
 * Flutter's codec declares encodeMessage and decodeMessage, and this stub declares neither.
 */
public interface MessageCodec<T> {
}
