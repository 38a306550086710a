/*
 * A supplier interface whose get returns an untyped value.
 */
package p5;

public interface b_2 {
    Object get();
}
