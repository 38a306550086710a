package x9;

import android.content.Context;

/** Produces the store's file from a Context; b the kind. */
public record p_2(Context a, int b) {
}
