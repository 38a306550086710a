// Stands in for Play services' two-part API client: its lock, suspension flag, parts and outcomes; records calls.
package com.google.android.gms.common.api.internal;

import connection.ConnectionOutcome;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class f1_2 {
    public final ReentrantLock q = new ReentrantLock();
    public final List<Object> calls = new ArrayList<>();
    public boolean p;
    public f1_2 b;
    public f1_2 d;
    public ConnectionOutcome o;
    public ConnectionOutcome n;

    public void g(int cause) {
        calls.add("g" + cause);
    }

    public void c(int cause) {
        calls.add("c" + cause);
    }

    /** Re-evaluates the client from its outcomes; the stand-in records the outcome it saw. */
    public void k() {
        calls.add(o);
    }
}
