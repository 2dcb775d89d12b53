// Stand-in for kotlinx.coroutines.CompletableDeferred under the renamed name.
package jobs;

public interface LazyJob extends kotlinx.coroutines.CompletableDeferred<Object> {
}
