// Stand-in for kotlinx.coroutines.CoroutineDispatcher as a context under the renamed name used by the ktor engine code.
package coroutines;

public interface Dispatcher extends context.Context {
}
