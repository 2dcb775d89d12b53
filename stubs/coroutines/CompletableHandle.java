// Stand-in for kotlinx.coroutines.CompletableJob under the renamed name used by the ktor engine code.
package coroutines;

public interface CompletableHandle extends kotlinx.coroutines.CompletableJob {
}
