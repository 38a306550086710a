package factories;

/** A clock chosen by kind: 20 is wall time, 19 uptime. */
public class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
