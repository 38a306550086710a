/*
 * A marker interface with no methods; SampleWrapper implements it.
 */
package loading;

public interface SequentialLoader {
}
