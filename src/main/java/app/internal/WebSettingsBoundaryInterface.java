/*
 * Declares two WebView settings setters: payment requests on or off, and a WebAuthn support level.
 */
package app.internal;

/** WebView settings as the WebView provider implements them. */
public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);

    void setWebauthnSupport(int support);
}
