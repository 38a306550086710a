/*
 * A supplier-style interface whose get returns an untyped value.
 */
package k;

public interface h0_2 {
    Object get();
}
