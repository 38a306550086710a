// Stands in for Play services' IAuthManagerService interface.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface o0_2 extends IInterface {
}
