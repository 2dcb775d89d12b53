// Stand-in for kotlin.coroutines.CoroutineContext.Key under the renamed name used by the ktor engine code.
package context;

public interface ElementKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
