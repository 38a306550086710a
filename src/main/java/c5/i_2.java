package c5;

/**
 * A supplier of one value through a get with no arguments.
 */
public interface i_2 {
    Object get();
}
