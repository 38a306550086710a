// Stands in for Play services' auth-token callback binder: the served callback stub (zzn) reads the service's
// answer, a Status and a result Bundle, and zzb completes the task with them.
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class e2_2 extends zzn {
    private final TaskCompletionSource source;

    public e2_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void zzb(Status status, Bundle result) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
