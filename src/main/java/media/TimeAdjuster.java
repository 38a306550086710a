/*
 * Holds no state and has no methods; section consumers receive it in init.
 */
package media;

public class TimeAdjuster {
}
