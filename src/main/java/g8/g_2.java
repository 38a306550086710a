/*
 * Every g_2 registers itself by name in one static map shared by all instances, and f finds it
 * there again. Registering a second app under the same name replaces the first in the map.
 */
package g8;

import appcore.AppHandle;

import java.util.HashMap;
import java.util.Map;

/** A registered app, found again by name through f. */
public class g_2 extends AppHandle {
    private static final Map<String, g_2> APPS = new HashMap<>();
    public final i_2 c;

    public g_2(String name, i_2 options) {
        super(name, options);
        c = options;
        // HashMap does no locking of its own, so every read and write of APPS holds its monitor.
        synchronized (APPS) {
            APPS.put(name, this);
        }
    }

    public static g_2 f(String name) {
        synchronized (APPS) {
            g_2 app = APPS.get(name);
            // An unknown name throws IllegalStateException instead of returning null.
            if (app == null) {
                throw new IllegalStateException("No app named " + name);
            }
            return app;
        }
    }

    public void a() {
        ensureActive();
    }
}
