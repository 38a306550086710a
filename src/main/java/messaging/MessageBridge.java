package messaging;

import io.flutter.plugin.common.BinaryMessenger;

/** The app's side of the Flutter engine messenger. */
public class MessageBridge implements BinaryMessenger {
}
