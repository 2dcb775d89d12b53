// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated name (c = coroutineContext).
package q9;

import kotlin.coroutines.CoroutineContext;

public interface b0_2 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext c() {
        return getCoroutineContext();
    }
}
