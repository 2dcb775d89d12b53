// Stand-in for WorkManager's androidx.work.impl.background.greedy.GreedyScheduler under the renamed name
// app.work.WorkScheduler (only held by the decompiled DelayedWorkTracker).
package app.work;

public interface WorkScheduler {
}
