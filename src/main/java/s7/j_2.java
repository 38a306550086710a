/*
 * Used as q_2.e; declaration order fixes the ordinals: n 0, o 1, p 2.
 */
package s7;

/** Output prefix variants: n TINK, o CRUNCHY, p NO_PREFIX. */
public enum j_2 {
    n, o, p
}
