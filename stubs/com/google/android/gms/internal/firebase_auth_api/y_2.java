// Stands in for the sign-in backend's send-verification-code request (by session or by factor).
package com.google.android.gms.internal.firebase_auth_api;

public class y_2 extends m0_2 {
    public final Object target;
    public final String number;
    public final String tenantId;
    public final long timeout;
    public final boolean hasSession;
    public final String verificationToken;
    public final String integrityToken;
    public final String recaptchaToken;
    public final boolean forceRecaptcha;

    public y_2(Object target, String number, String tenantId, long timeout, boolean hasSession,
            String verificationToken, String integrityToken, String recaptchaToken, boolean forceRecaptcha) {
        this.target = target;
        this.number = number;
        this.tenantId = tenantId;
        this.timeout = timeout;
        this.hasSession = hasSession;
        this.verificationToken = verificationToken;
        this.integrityToken = integrityToken;
        this.recaptchaToken = recaptchaToken;
        this.forceRecaptcha = forceRecaptcha;
    }
}
