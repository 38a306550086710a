/*
 * Adapts Guava's memoizing supplier to java.util.function.Supplier: the first get asks the given
 * supplier, and later gets reuse that same answer.
 */
package a;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

/** Memoizing suppliers. */
public class a_2 {
    /** A supplier that asks the given one once and keeps its answer. */
    public static Object m(Supplier<?> supplier) {
        com.google.common.base.Supplier<?> memo = Suppliers.memoize(supplier::get);
        return (Supplier<Object>) memo::get;
    }
}
