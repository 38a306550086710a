/*
 * Callers fill these mutable fields, then b1.r_2's constructor freezes them. Builder l and m
 * become the format's m and n.
 */
package b1;

import java.util.List;

/** Format builder: a id, d language, l container MIME, m sample MIME, e flags, J channel, p init data, r offset. */
public final class q_2 {
    public String a;
    public String d;
    public String l;
    public String m;
    public int e;
    public int J;
    public List p;
    public long r;
}
