package a;

import java.util.function.Supplier;

/** Memoizing suppliers. */
public class a_2 {
    /** A supplier that asks the given one once and keeps its answer. */
    public static Object m(Supplier<?> supplier) {
        return new Supplier<Object>() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
