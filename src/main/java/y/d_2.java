/*
 * Turns a font family into a Typeface. Method a tries each font id through the shared loader a
 * until one loads, stores the result in the static cache b under the key built by b(..), and posts
 * a runnable carrying the callback and the typeface to the main looper. If no font loads,
 * callback.f runs, null is returned and nothing is cached.
 */
package y;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/** Loads typefaces from font resources; a is the loader, b the cache keyed by b(..). */
public class d_2 {
    public static final d_2 a = new d_2();
    public static final q.i_2 b = new q.i_2(16);

    /** The typeface of one font file resource in the given style, or null. */
    public Typeface k(Context context, Resources resources, int id, String path, int style) {
        try {
            return Typeface.create(resources.getFont(id), style);
        } catch (Resources.NotFoundException notFound) {
            // A missing font resource becomes null, so the loop in a moves on to the next id; any
            // other exception propagates to the caller.
            return null;
        }
    }

    /** Loads the first font of the family that loads, caches it and posts it; else calls f. */
    public static Typeface a(Context context, x.a_2 family, Resources resources, int id, String path, int cookie,
            int style, k.c_2 callback) {
        Typeface typeface = null;
        for (int i = 0; typeface == null && i < family.fonts.size(); i++) {
            typeface = a.k(context, resources, family.fonts.get(i), path, style);
        }
        if (typeface == null) {
            callback.f();
            return null;
        }
        b.c(b(resources, id, path, cookie, style), typeface);
        new Handler(Looper.getMainLooper()).post(new k1.r_2(26, callback, typeface));
        return typeface;
    }

    public static String b(Resources resources, int id, String path, int cookie, int style) {
        // Key parts are joined in the order resources hash, path, cookie, id, style. For example,
        // hash 7, path "f.ttf", cookie 1, id 5 and style 2 give "7-f.ttf-1-5-2".
        return resources.hashCode() + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }
}
