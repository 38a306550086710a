// Stands in for Play services' connection callbacks: suspended, connected, failed.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionOutcome;

public interface m0_2<A, B> {
    void g(int cause);

    void i(Bundle hint);

    void m(ConnectionOutcome outcome);
}
