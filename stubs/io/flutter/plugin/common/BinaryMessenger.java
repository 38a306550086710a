// Stands in for Flutter's binary messenger (the engine side of channels).
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
