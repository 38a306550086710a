package e1;

/**
 * Freezes a format builder into a b1.r_2 and hands it to the output's a.
 */
public final class d_2 {
    /** Builds the format and publishes it on the output. */
    public static void s(b1.q_2 builder, g2.j0_2 output) {
        output.a(new b1.r_2(builder));
    }
}
