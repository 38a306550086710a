/*
 * Single-method supplier interface that returns an untyped Object, so it can be implemented with a
 * lambda.
 */
package z9;

public interface b_2 {
    Object get();
}
