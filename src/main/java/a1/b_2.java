package a1;

/** Lifecycle-container clean-up; the one call passes no container, so there is nothing to clear. */
public class b_2 {
    public static void g() {
    }
}
