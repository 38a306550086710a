package clientbase;

/**
 * Reports the minimum APK version that an API client needs.
 */
public interface ClientApi {
    int getMinApkVersion();
}
