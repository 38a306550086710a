package t5;

import java.util.Set;

/** Per-priority config: a the base delay in ms, b the longest delay allowed, c the c_2 flags. */
public final class b_2 {
    public final long a;
    public final long b;
    public final Set c;

    public b_2(long a, long b, Set c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
