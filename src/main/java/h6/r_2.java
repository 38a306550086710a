/*
 * Options whose constructor takes an api string and stores none of it.
 */
package h6;

/** Telemetry client options. */
public class r_2 {
    public r_2(String api) {
    }
}
