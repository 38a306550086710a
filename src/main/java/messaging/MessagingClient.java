/*
 * Keeps the Context given at construction, without checking it.
 */
package messaging;

import android.content.Context;

public class MessagingClient {
    public final Context context;

    public MessagingClient(Context context) {
        this.context = context;
    }
}
