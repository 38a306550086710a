/*
 * Runs as a Runnable, typically posted to the dispatcher's handler. It checks the event code,
 * casts the event to Exception and hands it to the dispatcher's sink-error listener, on whichever
 * thread runs the task.
 */
package audio;

/** One event for the dispatcher's listener; what 8 is an audio-sink error. */
public class DispatchTask implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Object event;
    private final int what;

    public DispatchTask(AudioEventDispatcher dispatcher, Object event, int what) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.what = what;
    }

    @Override
    public void run() {
        // Any other code throws IllegalStateException; for example, what 3 gives "Unknown audio
        // event 3".
        if (what != 8) {
            throw new IllegalStateException("Unknown audio event " + what);
        }
        dispatcher.sinkErrorListener.accept((Exception) event);
    }
}
