/*
 * Adds onReady to the update callback; both receive the Period.
 */
package streams;

import loading.LoaderCallback;

public interface PeriodCallback extends LoaderCallback<Period> {
    void onReady(Period period);
}
