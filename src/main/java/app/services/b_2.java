/*
 * Reads stored sign-in data from a private preferences file, opened through the application
 * context rather than the caller's context. b finds the default account id, looks up that id's
 * JSON under the joined key, and parses it into an account. A missing id, a missing JSON or a
 * parse failure each give null. The lock is static, so reads through every instance are serialized
 * on that one lock.
 */
package app.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Sign-in preferences storage, in the file that the sign-in library saves to; per-account keys are joined by f.
 * The lock guards every access.
 */
public class b_2 {
    public static final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private b_2(SharedPreferences preferences) {
        b = preferences;
    }

    public static b_2 a(Context context) {
        return new b_2(context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE));
    }

    /** The default account, or null when none is stored or its JSON does not parse. */
    public Object b() {
        String id = e("defaultGoogleSignInAccount");
        String json = id == null ? null : e(f("googleSignInAccount", id));
        try {
            return json == null ? null : GoogleSignInAccount.zab(json);
        } catch (JSONException ignored) {
            return null;
        }
    }

    public String e(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String prefix, String id) {
        // Example: f("googleSignInAccount", "42") gives "googleSignInAccount:42".
        return prefix + ":" + id;
    }
}
