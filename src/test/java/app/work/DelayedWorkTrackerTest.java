package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DelayedWorkTrackerTest {
    @Test
    public void tagCarriesWorkManagersPrefixAndThePendingMapStartsEmpty() {
        assertEquals("WM-DelayedWorkTracker", DelayedWorkTracker.TAG);
        assertTrue(new DelayedWorkTracker(new WorkScheduler() {}, new scheduling.Scheduler() {}).pending.isEmpty());
    }
}
