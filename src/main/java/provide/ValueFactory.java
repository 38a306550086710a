/*
 * A supplier interface whose get returns an untyped Object.
 */
package provide;

public interface ValueFactory {
    Object get();
}
