// Stands in for the sign-in service's failure when reCAPTCHA needs an activity and none was given.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthMissingActivityForRecaptchaException extends FirebaseException {
    public FirebaseAuthMissingActivityForRecaptchaException(String message) {
        super(message);
    }
}
