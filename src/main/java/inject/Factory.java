/*
 * A generic supplier whose get returns a T on each call.
 */
package inject;

public interface Factory<T> {
    T get();
}
