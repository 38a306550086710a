package g9;

/** An object encoder. */
public interface c_2 extends a_2 {
}
