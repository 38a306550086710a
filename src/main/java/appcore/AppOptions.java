package appcore;

/**
 * Holds the API key an app was configured with, fixed at construction.
 */
public class AppOptions {
    public final String apiKey;

    public AppOptions(String apiKey) {
        this.apiKey = apiKey;
    }
}
