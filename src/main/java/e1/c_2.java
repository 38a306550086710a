/*
 * Each add copies the payload's unread bytes into a new t_2, marks the input as fully read and
 * queues the copy by time. While more than max entries are queued, the earliest is polled and
 * passed to the callback. Example: with max 2 and adds at times 30, 10 and 20, the third add hands
 * on time 10. Until f is called, max is 0, so every add is passed on at once.
 */
package e1;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.function.ObjLongConsumer;

/** Reorders timed payloads: holds at most f(..) of them and hands the earliest on when over. */
public final class c_2 {
    private final ObjLongConsumer<t_2> callback;
    private final PriorityQueue<Map.Entry<Long, t_2>> queue = new PriorityQueue<>(Map.Entry.comparingByKey());
    private int max;

    public c_2(ObjLongConsumer<t_2> callback) {
        this.callback = callback;
    }

    public void f(int max) {
        this.max = max;
    }

    public void a(long time, t_2 data) {
        // Copying lets the caller reuse its buffer after the call returns.
        queue.add(new AbstractMap.SimpleEntry<>(time, new t_2(Arrays.copyOfRange(data.bytes, data.position, data.bytes.length))));
        data.position = data.bytes.length;
        while (queue.size() > max) {
            Map.Entry<Long, t_2> first = queue.poll();
            callback.accept(first.getValue(), first.getKey());
        }
    }
}
