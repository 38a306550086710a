// Stands in for Flutter's basic message channel (named channel on a messenger with a codec).
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    /**
     * Arguments are ignored, unlike Flutter, which sends messages through them.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
    }
}
