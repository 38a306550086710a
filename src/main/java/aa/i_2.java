package aa;

/**
 * A source of one value, read through a get with no arguments.
 */
public interface i_2 {
    Object get();
}
