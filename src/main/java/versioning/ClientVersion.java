/*
 * Eager singleton that reports a fixed version name; the private constructor keeps INSTANCE as the
 * only object.
 */
package versioning;

public final class ClientVersion {
    private static final ClientVersion INSTANCE = new ClientVersion();

    private ClientVersion() {
    }

    public static ClientVersion getInstance() {
        return INSTANCE;
    }

    public String getVersionName() {
        return "Android/Library/1.0";
    }
}
