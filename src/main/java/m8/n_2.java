package m8;

/** A signed-in user. */
public class n_2 {
}
