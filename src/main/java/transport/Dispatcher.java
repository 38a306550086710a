/*
 * Gathers two clocks, the schedule, the store and the uploader source into final fields set once
 * by the constructor, which accepts nulls unchecked. Both clocks are TimeSource, so the kind each
 * was built with decides whether it reads wall time or uptime.
 */
package transport;

import source.InstanceSource;

import time.TimeSource;

public class Dispatcher {
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final Schedule schedule;
    public final Store store;
    public final InstanceSource uploader;

    public Dispatcher(TimeSource wallClock, TimeSource uptimeClock, Schedule schedule, Store store,
            InstanceSource uploader) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.schedule = schedule;
        this.store = store;
        this.uploader = uploader;
    }
}
