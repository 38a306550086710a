/*
 * Three priority levels; s5.b_2 gives each one its own upload delay settings.
 */
package k5;

/** Event priority. */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
