// Stands in for the measurement library's value supplier: gives the object it was made with.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public class jb_2 implements Supplier<Object> {
    private final Object value;

    public jb_2(Object owner, Object value, int kind) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
