/*
 * Immutable options; the key goes to AppOptions and is also kept here.
 */
package g8;

import appcore.AppOptions;

/** App options: a is the API key, h the project id. */
public class i_2 extends AppOptions {
    public final String a;
    public final String h;

    public i_2(String apiKey, String projectId) {
        super(apiKey);
        a = apiKey;
        h = projectId;
    }
}
