// Stand-in for the Runnable kotlinx-coroutines-android's HandlerContext posts to resume a continuation, renamed.
package tasks;

public interface ResumeTask extends Runnable {
}
