/*
 * Supplies a String from get; nothing here constrains its value.
 */
package k7;

public interface q_2 {
    String get();
}
