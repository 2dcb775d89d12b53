// Stand-in for WorkManager's androidx.work.impl.utils.taskexecutor.TaskExecutor under the obfuscated name a6.a_2.
package a6;

public interface a_2 {
}
