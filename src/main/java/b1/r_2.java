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

    public r_2(q_2 b) {
        a = b.a;
        d = b.d;
        m = b.l;
        n = b.m;
        e = b.e;
        K = b.J;
        q = b.p;
        s = b.r;
    }

    public q_2 a() {
        q_2 b = new q_2();
        b.a = a;
        b.d = d;
        b.l = m;
        b.m = n;
        b.e = e;
        b.J = K;
        b.p = q;
        b.r = s;
        return b;
    }
}
