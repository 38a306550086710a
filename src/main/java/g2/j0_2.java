/*
 * The sink for one track: a takes its format, f data, and d per-sample values.
 */
package g2;

/** A track output. */
public interface j0_2 {
    void a(b1.r_2 format);

    void f(int length, e1.t_2 data);

    void d(long timeUs, int flags, int size, int offset, Object cryptoData);
}
