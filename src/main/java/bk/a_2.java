package bk;

/**
 * A supplier of one value through a get with no arguments.
 */
public interface a_2 {
    Object get();
}
