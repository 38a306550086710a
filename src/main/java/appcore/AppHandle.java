/*
 * deleted is a plain mutable field checked by ensureActive. Once it is set, every ensureActive
 * call throws IllegalStateException naming the app.
 */
package appcore;

/** A named app with its options; a deleted app refuses use. */
public class AppHandle {
    public final String name;
    public final AppOptions options;
    public boolean deleted;

    public AppHandle(String name, AppOptions options) {
        this.name = name;
        this.options = options;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }
}
