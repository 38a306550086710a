/*
 * Record of a store's four collaborators. The factory a returns a new record typed as Object, so
 * callers must cast it back to q_2.
 */
package x9;

/** A store: serializer, corruption handler, scope and file producer. */
public record q_2(i0_2 serializer, l7.k0_2 corruptionHandler, al.g0_2 scope, p_2 fileProducer) {
    public static Object a(i0_2 serializer, l7.k0_2 corruptionHandler, al.g0_2 scope, p_2 fileProducer) {
        return new q_2(serializer, corruptionHandler, scope, fileProducer);
    }
}
