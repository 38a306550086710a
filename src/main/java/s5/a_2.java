package s5;

/** Upload scheduler. */
public interface a_2 {
}
