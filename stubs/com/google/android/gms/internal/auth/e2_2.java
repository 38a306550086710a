// Stands in for Play services' auth-token callback binder: the service answers with a Status and a
// result Bundle, which complete the task.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class e2_2 extends Binder {
    private final TaskCompletionSource source;

    public e2_2(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Status status = f.a(data, Status.CREATOR);
        Bundle result = f.a(data, Bundle.CREATOR);
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
        return true;
    }
}
