/*
 * The HashSet itself does no locking; lock is a plain Object used as a monitor.
 */
package tracking;

import java.util.HashSet;
import java.util.Set;

/** The completion sources still waiting; guard sources with lock. */
public class TaskTracker {
    public final Object lock = new Object();
    public final Set<Object> sources = new HashSet<>();
}
