/*
 * One-method supplier of Object with the same shape as b_2; the tests pass lambdas of this type as
 * providers.
 */
package z9;

public interface c_2 {
    Object get();
}
