/*
 * Has no fields; GroupArray holds instances by index.
 */
package tracks;

public class TrackGroupInfo {
}
