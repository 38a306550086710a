/*
 * z returns the j0_2 for a track, given its id and type.
 */
package g2;

/** Opens track outputs. */
public interface s_2 {
    j0_2 z(int id, int type);
}
