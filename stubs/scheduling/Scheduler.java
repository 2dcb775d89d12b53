// Stand-in for androidx.work.RunnableScheduler under the renamed name (only held as a field by the decompiled code).
package scheduling;

public interface Scheduler {
}
