package m8;

/** Builder of action-code settings. */
public class b_2 {
}
