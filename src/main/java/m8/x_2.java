/*
 * A plain, mutable bag of verification settings; every field is public and starts at its default
 * value.
 */
package m8;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Phone verification options. */
public class x_2 {
    public long b;
    public z c;
    public Executor d;
    public String e;
    public Activity f;
    public y_2 g;
    public u_2 h;
    public b0_2 i;
    public boolean j;
}
