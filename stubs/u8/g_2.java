// Stand-in for kotlin.coroutines.CoroutineContext.Key under the obfuscated name.
package u8;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
