/*
 * Three mutable string fields, each null until assigned directly.
 */
package n8;

/** App-check tokens: a verification, b integrity, c reCAPTCHA. */
public class b0_2 {
    public String a;
    public String b;
    public String c;
}
