/*
 * The constructor ignores its builder, so z starts null and A starts at 0.
 */
package m8;

/** Action-code settings: z the tenant id, A the request type. */
public class c_2 {
    public String z;
    public int A;

    public c_2(b_2 builder) {
    }
}
