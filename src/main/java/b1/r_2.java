/*
 * An immutable copy of a q_2 builder. a turns the format back into a fresh builder, so one field
 * can change before a new format is built. Field names differ across the two classes: builder l
 * becomes m, m becomes n, J becomes K, p becomes q and r becomes s.
 */
package b1;

import java.util.List;

/** A format: a id, d language, m container MIME, n sample MIME, e flags, K channel, q init data, s offset. */
public final class r_2 {
    public final String a;
    public final String d;
    public final String m;
    public final String n;
    public final int e;
    public final int K;
    public final List q;
    public final long s;

    public r_2(q_2 builder) {
        a = builder.a;
        d = builder.d;
        m = builder.l;
        n = builder.m;
        e = builder.e;
        K = builder.J;
        // The init-data list is shared by reference, not copied, in both directions.
        q = builder.p;
        s = builder.r;
    }

    public q_2 a() {
        q_2 builder = new q_2();
        builder.a = a;
        builder.d = d;
        builder.l = m;
        builder.m = n;
        builder.e = e;
        builder.J = K;
        builder.p = q;
        builder.r = s;
        return builder;
    }
}
