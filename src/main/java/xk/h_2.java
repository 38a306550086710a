/*
 * Class whose only member is a constructor that takes a ServiceHelper argument.
 */
package xk;

/** The groups of a match result. */
public class h_2 {
    public h_2(app.services.ServiceHelper result) {
    }
}
