// Stands in for the sign-in service's entry point: holds the app, tenant and settings, hands requests
// to its backend client e, and records the verification failures handed to n.
package com.google.firebase.auth;

import appcore.AppHandle;

import com.google.firebase.FirebaseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    public static final List<FirebaseException> failures = new ArrayList<>();

    public final AppHandle a;
    public String A;
    public f7.m2_2 e = new f7.m2_2();
    public k.d0_2 g = new k.d0_2();
    public String i;
    public Settings settings;
    public boolean forceRecaptchaFlow;

    public FirebaseAuth(AppHandle app) {
        a = app;
    }

    public static synchronized FirebaseAuth getInstance(g8.g_2 app) {
        return INSTANCES.computeIfAbsent(app.name, name -> new FirebaseAuth(app));
    }

    public static void n(FirebaseException failure, m8.x_2 options, String phoneNumber) {
        failures.add(failure);
    }

    public String c() {
        return i;
    }

    public Settings r() {
        return settings;
    }

    public boolean v() {
        return forceRecaptchaFlow;
    }

    /** Project settings read before phone verification. */
    public static class Settings {
        public boolean phoneRecaptchaEnforced;

        public boolean t() {
            return phoneRecaptchaEnforced;
        }
    }
}
