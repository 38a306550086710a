/*
 * A shared DEFAULT instance of a class with no configuration fields.
 */
package transport;

public class Schedule {
    public static final Schedule DEFAULT = new Schedule();
}
