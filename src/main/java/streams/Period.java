/*
 * Keeps the wrappers array as given, and trackGroups starts null.
 */
package streams;

import loading.GroupArray;

/** A media period built from sample wrappers; ready once every wrapper is prepared. */
public class Period {
    public final PeriodCallback callback;
    public final SampleWrapper[] wrappers;
    public int pendingPreparations;
    public GroupArray trackGroups;

    public Period(PeriodCallback callback, SampleWrapper... wrappers) {
        this.callback = callback;
        this.wrappers = wrappers;
        // This starts at the number of wrappers, which is zero when none are passed.
        pendingPreparations = wrappers.length;
    }
}
