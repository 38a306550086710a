/*
 * Sets a one-shot alarm 12 hours from now on the elapsed-realtime clock, which keeps counting
 * through sleep but does not wake the device. The broadcast is limited to this app's package.
 * Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so each
 * call replaces the previously armed alarm.
 */
package background;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/** Arms the next background fetch: half a day on, a "background.FETCH" broadcast to this app. */
public class BackgroundHelper {
    public static void schedule(Context context) {
        Intent fetch = new Intent("background.FETCH").setPackage(context.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, fetch,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        context.getSystemService(AlarmManager.class).set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_DAY, pending);
    }
}
