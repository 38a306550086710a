package t5;

import java.util.Set;

/** Per-priority config: a the base delay in ms, c the c_2 flags. */
public final class b_2 {
    public final long a;
    public final Set c;

    public b_2(long a, Set c) {
        this.a = a;
        this.c = c;
    }
}
