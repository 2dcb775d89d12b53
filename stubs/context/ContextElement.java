// Stand-in for kotlin.coroutines.CoroutineContext.Element under the renamed name used by the ktor engine code.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends CoroutineContext.Element, Context {

    @SuppressWarnings("unchecked")
    default Object fold(functions.TwoArgFunction operation, Object initial) {
        return fold(initial, (Function2<Object, CoroutineContext.Element, Object>) (Object) operation);
    }
}
