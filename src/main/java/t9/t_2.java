package t9;

/** Work initializer. */
public interface t_2 {
}
