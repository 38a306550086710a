/*
 * Answers whether a flag is on by checking membership in a mutable set, which callers fill through
 * the public enabled field.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

/** Feature flags switched on for the app. */
public class FeatureConfig {
    public final Set<String> enabled = new HashSet<>();

    public boolean isFeatureEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
