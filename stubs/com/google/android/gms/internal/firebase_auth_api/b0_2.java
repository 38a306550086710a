// Stands in for the sign-in backend's result callbacks.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface b0_2 {
    void zza();

    void zzb(String sessionInfo);

    void o(a2_2 response);

    void a(Status status);
}
