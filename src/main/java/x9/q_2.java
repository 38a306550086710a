package x9;

/** A store: serializer, corruption handler, scope and file producer. */
public record q_2(i0_2 a, l7.k0_2 b, al.g0_2 c, p_2 d) {
    public static Object a(i0_2 serializer, l7.k0_2 handler, al.g0_2 scope, p_2 file) {
        return new q_2(serializer, handler, scope, file);
    }
}
