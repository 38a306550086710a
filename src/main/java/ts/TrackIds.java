/*
 * An empty class passed to section consumers through init.
 */
package ts;

public class TrackIds {
}
