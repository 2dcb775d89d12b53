// Stand-in for kotlinx.coroutines.CompletableJob (JobImpl.complete) under the renamed name used by the ktor engine code.
package coroutines;

public interface JobBase extends kotlinx.coroutines.CompletableJob {
}
