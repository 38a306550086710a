/*
 * b takes the adjuster, output and ids; a takes section data.
 */
package n3;

/** A section reader. */
public interface z {
    void a(e1.t_2 data);

    void b(e1.d0_2 adjuster, g2.s_2 output, d0_2 ids);
}
