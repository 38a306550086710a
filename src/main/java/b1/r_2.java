package b1;

import java.util.List;

/** A format: d language, n sample MIME, e flags, K channel, q init data, s offset. */
public final class r_2 {
    public final String d;
    public final String n;
    public final int e;
    public final int K;
    public final List q;
    public final long s;

    public r_2(q_2 b) {
        d = b.d;
        n = b.m;
        e = b.e;
        K = b.J;
        q = b.p;
        s = b.r;
    }

    public q_2 a() {
        q_2 b = new q_2();
        b.d = d;
        b.m = n;
        b.e = e;
        b.J = K;
        b.p = q;
        b.r = s;
        return b;
    }
}
