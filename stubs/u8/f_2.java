// Stand-in for kotlin.coroutines.CoroutineContext.Element under the obfuscated name.
package u8;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2 getKey();
}
