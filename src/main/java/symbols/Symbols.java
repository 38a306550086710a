/*
 * NULL is a single unique Object, unequal to every other value, including Java null.
 */
package symbols;

public final class Symbols {
    public static final Object NULL = new Object();

    private Symbols() {
    }
}
