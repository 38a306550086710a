/*
 * A marker interface with no methods to implement.
 */
package timers;

public interface TimedTask {
}
