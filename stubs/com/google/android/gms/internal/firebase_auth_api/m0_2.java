// Stands in for the sign-in backend's request base: f() keeps what the request answers to.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import java.util.concurrent.Executor;

public class m0_2 {
    public m8.z callbacks;
    public Activity activity;
    public Executor executor;
    public String phoneNumber;

    public void f(m8.z callbacks, Activity activity, Executor executor, String phoneNumber) {
        this.callbacks = callbacks;
        this.activity = activity;
        this.executor = executor;
        this.phoneNumber = phoneNumber;
    }
}
