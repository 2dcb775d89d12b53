// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name used by the ktor engine code.
package context;

import kotlin.coroutines.CoroutineContext;

public interface Context extends CoroutineContext {

    default ContextElement get(ElementKey key) {
        return (ContextElement) get(coroutines.ContextKeys.real(key));
    }

    default Context minusKey(ElementKey key) {
        return u8.h_2.View.of(minusKey(coroutines.ContextKeys.real(key)));
    }

    default Context plus(Context context) {
        return u8.h_2.View.of(plus((CoroutineContext) context));
    }
}
