/*
 * Holds a WorkScheduler, a Scheduler and a map of pending entries; here it only builds the logging
 * tag and creates the empty map.
 */
package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import scheduling.Scheduler;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final WorkScheduler api;
    public final Scheduler scheduler;
    /**
     * Starts empty; it is a plain HashMap with no synchronization.
     */
    public final HashMap pending;

    public DelayedWorkTracker(WorkScheduler api, Scheduler scheduler) {
        this.api = api;
        this.scheduler = scheduler;
        this.pending = new HashMap<>();
    }
}
