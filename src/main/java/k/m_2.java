/*
 * A process-wide singleton reached through c(). d calls context.getDrawable(id), which throws for
 * an unknown resource id.
 */
package k;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads drawables from resources. */
public class m_2 {
    private static final m_2 INSTANCE = new m_2();

    public static m_2 c() {
        return INSTANCE;
    }

    public Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}
