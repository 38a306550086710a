/*
 * SUCCESS is one shared instance with code 0; other outcomes are built for each code.
 */
package connection;

/** Result of a connection attempt; code 0 is success. */
public class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
