/*
 * Stores null as a sentinel, so the AtomicReference never holds null, and current maps the
 * sentinel back to null.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;

import symbols.Symbols;

/** An atomic cell; null is stored as Symbols.NULL. */
public class StateCell {
    private final AtomicReference<Object> value;

    public StateCell(Object initial) {
        value = new AtomicReference<>(initial == null ? Symbols.NULL : initial);
    }

    public Object current() {
        Object v = value.get();
        return v == Symbols.NULL ? null : v;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares the raw stored references, so to expect a null value the caller must pass
        // Symbols.NULL.
        return value.compareAndSet(expect, update);
    }
}
