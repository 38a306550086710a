/*
 * Holds the handler that tasks are posted on and the listener that DispatchTask calls with
 * audio-sink errors; both are set once.
 */
package audio;

import android.os.Handler;

import java.util.function.Consumer;

/** Hands audio events to the listener on the handler's thread; no handler means no dispatch. */
public class AudioEventDispatcher {
    public final Handler handler;
    public final Consumer<Exception> sinkErrorListener;

    public AudioEventDispatcher(Handler handler, Consumer<Exception> sinkErrorListener) {
        this.handler = handler;
        this.sinkErrorListener = sinkErrorListener;
    }
}
