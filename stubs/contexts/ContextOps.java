// Stand-in for the default methods of kotlin.coroutines.CoroutineContext(.Element) (get, minusKey, plus), renamed.
package contexts;

import context.Context;
import context.ContextElement;
import context.ElementKey;
import kotlin.coroutines.CoroutineContext;

public final class ContextOps {
    private ContextOps() {
    }

    public static ContextElement get(CoroutineContext.Element element, ElementKey key) {
        return (ContextElement) CoroutineContext.Element.DefaultImpls.get(element, coroutines.ContextKeys.real(key));
    }

    public static Context minusKey(CoroutineContext.Element element, ElementKey key) {
        return u8.h_2.View.of(CoroutineContext.Element.DefaultImpls.minusKey(element, coroutines.ContextKeys.real(key)));
    }

    public static Context plus(CoroutineContext element, CoroutineContext context) {
        return u8.h_2.View.of(CoroutineContext.DefaultImpls.plus(element, context));
    }
}
