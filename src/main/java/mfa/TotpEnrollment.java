/*
 * An immutable record of an enrollment in progress, together with the FirebaseAuth it belongs to.
 * Every value is stored exactly as given.
 */
package mfa;

import com.google.firebase.auth.FirebaseAuth;

/** A started TOTP enrollment: the shared secret and its parameters. */
public class TotpEnrollment {
    public final String secret;
    public final String algorithm;
    public final int digits;
    public final int period;
    public final long deadline;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    /**
     * Checks nothing: null strings, or zero digits and period, are kept as passed.
     */
    public TotpEnrollment(String secret, String algorithm, int digits, int period, long deadline,
            String sessionInfo, FirebaseAuth auth) {
        this.secret = secret;
        this.algorithm = algorithm;
        this.digits = digits;
        this.period = period;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
