package x9;

import android.content.Context;

/** Produces the store's file from a Context, with its kind. */
public record p_2(Context context, int kind) {
}
