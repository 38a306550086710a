/*
 * A subclass of z whose constructor keeps none of its four arguments.
 */
package m8;

import com.google.firebase.auth.FirebaseAuth;

/** Callbacks of a verification sent without an app-check token. */
public class q0_2 extends z {
    public q0_2(FirebaseAuth auth, x_2 options, n8.b0_2 tokens, z callbacks) {
    }
}
